package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A command that runs the next command of its list each time it runs, round in order, by its iteration id. */
public final class IterateCommandsCommand {
    public static final IterateCommandsCommand DEFAULT_INSTANCE = new IterateCommandsCommand("");
    public static final ExtensionDescriptor extension = new ExtensionDescriptor(null, 441089216, DEFAULT_INSTANCE);
    public final List<Object> commands = new ArrayList<>();
    public final String iterationId;
    public CommandEndpoint endpoint;

    public IterateCommandsCommand(String iterationId) {
        this.iterationId = iterationId;
    }
}
