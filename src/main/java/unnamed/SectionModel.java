package unnamed;

/** One section of a root section: its message, and its text and description. */
public final class SectionModel extends blhw {
    public static final SectionModel DEFAULT_INSTANCE = new SectionModel();
    public int presenceBits;
    public SectionMessage message;
    public String text = "";
    public String description = "";

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new SectionBuilder((SectionModel) copy);
    }
}
