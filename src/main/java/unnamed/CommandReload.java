package unnamed;

import java.util.Optional;

/** A pending reload asked for by a command. */
public final class CommandReload extends PendingReload {
    public final Optional command;

    public CommandReload(Optional command) {
        this.command = command;
    }
}
