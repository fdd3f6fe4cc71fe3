/*
 * addCommand appends to the end of the wrapped CommandExecutorCommand's list, after any commands
 * already in it.
 */
package unnamed;

/** The builder of a CommandExecutorCommand. */
public final class CommandExecutorCommandBuilder extends ProtoBuilder {
    public CommandExecutorCommandBuilder(CommandExecutorCommand instance) {
        super(instance);
    }

    public void addCommand(Command command) {
        ((CommandExecutorCommand) instance).commands.add(command);
    }
}
