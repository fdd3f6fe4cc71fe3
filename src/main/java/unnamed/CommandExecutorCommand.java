/*
 * Message that carries an ordered list of commands and is found on a command under extension
 * number 341237331.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A command that runs its commands, in order. */
public final class CommandExecutorCommand extends blhw {
    public static final CommandExecutorCommand DEFAULT_INSTANCE = new CommandExecutorCommand();
    public static final ExtensionDescriptor extension = new ExtensionDescriptor(null, 341237331, DEFAULT_INSTANCE);
    public List<Command> commands = new ArrayList<>();

    /**
     * The copy first gets its own ArrayList of this message's commands, so commands added through
     * the builder leave this message's list unchanged.
     */
    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        ((CommandExecutorCommand) copy).commands = new ArrayList<>(commands);
        return new CommandExecutorCommandBuilder((CommandExecutorCommand) copy);
    }
}
