package unnamed;

/** The server's suggestion: its title (bit 1), and its icon (icon case 2). */
public final class SuggestionRenderer extends blhw {
    public static final SuggestionRenderer DEFAULT_INSTANCE = new SuggestionRenderer();
    public int bitField0_;
    public FormattedString title;
    public int iconCase;
    public Object icon;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new SuggestionRendererBuilder((SuggestionRenderer) copy);
    }
}
