package unnamed;

/** A section of playlists kept on the device: one SectionModel each, its style and the labels of its actions. */
public final class RootSection extends blhw {
    public static final RootSection DEFAULT_INSTANCE = new RootSection();
    public int presenceBits;
    public ProtoList sections = ProtoList.EMPTY;
    public int style;
    public Labels labels;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new RootSectionBuilder((RootSection) copy);
    }
}
