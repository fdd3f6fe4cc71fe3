package unnamed;

/** The extension that carries a command's context (the screen it was sent from). */
public final class CommandContextExtension {
    public static final ExtensionDescriptor commandContext = new ExtensionDescriptor(null, 224474245, CommandContext.DEFAULT_INSTANCE);

    private CommandContextExtension() {
    }
}
