package unnamed;

import java.util.Map;

/** Runs the commands that carry one extension. */
public abstract class CommandResolver {
    public abstract void resolve(CommandContext commandContext, Map map);

    /** Runs the command. */
    public void execute(Object command) {
        executeWithArgs(command, null);
    }

    /** Runs the command with the arguments. */
    public void executeWithArgs(Object command, Map args) {
        resolve(new CommandContext((blhs) command), args);
    }
}
