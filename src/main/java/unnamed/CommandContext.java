package unnamed;

/** The command a resolver runs, with its extension fields and the tracking params of the click. */
public final class CommandContext extends blhw {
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

    /** Bit 1: the screen the command was sent from is set. */
    public int bitField0;
    public String clientScreenId = "";

    public CommandContext(blhs command) {
        this.command = command;
        this.extensionSet = command.j;
        this.extensions = command.j;
    }

    /** Checks that the extension extends the command's type. */
    public void verifyExtension(blhu extension) {
        command.b(extension);
    }

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new CommandContextBuilder((CommandContext) copy);
    }
}
