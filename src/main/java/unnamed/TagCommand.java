package unnamed;

/** A button as a command carries it: its title (bit 256) and its style. */
public final class TagCommand extends ExtensionRegistry {
    public static final TagCommand DEFAULT_INSTANCE = new TagCommand();
    public int bits;
    public FormattedString title;
    public int style;
    public int styleCase;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new TagCommandBuilder((TagCommand) copy);
    }
}
