package unnamed;

/** A command the server attaches to an item; what it does sits in its extensions. */
public class Command extends ExtensionSet {
    public static final Command DEFAULT_INSTANCE = new Command();
    public static final Command DEFAULT = DEFAULT_INSTANCE;
    /** The tracking params of the command's click. */
    public Object trackingParams;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new CommandBuilder((Command) copy);
    }
}
