package unnamed;

/**
 * A button that opens a selector: its title (bit 1), style (bit 4) and size (bit 8), and the
 * options it offers as a sort and filter menu.
 */
public final class SortFilterButtonRenderer extends blhw {
    public static final SortFilterButtonRenderer DEFAULT_INSTANCE = new SortFilterButtonRenderer();
    public int bitField0;
    public FormattedString title;
    public int buttonStyle;
    public int buttonSize;
    /** The options, as the menu shows them. */
    public SortFilterModel model = new SortFilterModel();

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new SortFilterButtonRendererBuilder((SortFilterButtonRenderer) copy);
    }
}
