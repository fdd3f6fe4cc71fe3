package unnamed;

/** The margins of a view, each set where its presence bit is (4: the bottom margin). */
public final class MarginStyle extends blhw {
    public static final MarginStyle defaultInstance = new MarginStyle();
    public int presenceBits;
    public int bottomMargin;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new MarginStyleBuilder(copy);
    }
}
