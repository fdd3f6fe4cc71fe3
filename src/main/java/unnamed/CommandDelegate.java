package unnamed;

/** Runs a command handler's resolve without arguments. */
public final class CommandDelegate {
    private CommandDelegate() {}

    public static void resolve(CommandHandler handler, CommandContext commandContext) {
        handler.resolve(commandContext);
    }
}
