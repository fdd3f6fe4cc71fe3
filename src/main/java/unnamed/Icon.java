package unnamed;

/** The server's icon: the number of its IconType. */
public final class Icon extends blhw {
    public static final Icon DEFAULT_INSTANCE = new Icon();
    public int bitField0_;
    public int iconType;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new IconBuilder((Icon) copy);
    }
}
