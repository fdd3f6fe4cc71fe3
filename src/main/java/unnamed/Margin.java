package unnamed;

/** The server's margins of a view (bit 1 of bitField0 marks top set). */
public final class Margin extends blhw {
    public static final Margin DEFAULT_INSTANCE = new Margin();
    public int bitField0;
    public int top;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new MarginBuilder((Margin) copy);
    }
}
