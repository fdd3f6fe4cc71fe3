package unnamed;

/** Stand-in for the home feed refresh request message, under its short name. */
public final class blgb extends blhw {
    public static final blgb a = new blgb();
    /** Whether the refresh is forced. */
    public boolean b;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new blga((blgb) copy);
    }
}
