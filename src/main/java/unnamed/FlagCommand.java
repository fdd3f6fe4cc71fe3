package unnamed;

/** A command that reports an item: the id of what is reported, the reason, and whether to ask first. */
public final class FlagCommand {
    public static final FlagCommand DEFAULT_INSTANCE = new FlagCommand();
    public static final ExtensionDescriptor extension = new ExtensionDescriptor(null, 83731432, DEFAULT_INSTANCE);
    public String flagId = "";
    public int reason;
    public boolean requiresConfirmation;
}
