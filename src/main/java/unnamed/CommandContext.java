package unnamed;

/** The command a resolver runs, with its extension fields and the tracking params of the click. */
public final class CommandContext {
    public static final CommandContext DEFAULT_INSTANCE = new CommandContext(Command.DEFAULT_INSTANCE);
    public final blhs command;
    /** The command's extension fields. */
    public final ExtensionFieldSet extensionSet;
    /** The command's extension fields. */
    public final ExtensionFieldSet extensions;
    /** The tracking params of the click that sent the command. */
    public com.google.protobuf.ByteString clickTrackingParams;
    /** The tracking params of the click that sent the command. */
    public com.google.protobuf.ByteString trackingParams;

    public CommandContext(blhs command) {
        this.command = command;
        this.extensionSet = command.j;
        this.extensions = command.j;
    }

    /** Checks that the extension extends the command's type. */
    public void verifyExtension(blhu extension) {
        command.b(extension);
    }
}
