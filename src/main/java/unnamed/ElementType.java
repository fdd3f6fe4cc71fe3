package unnamed;

/** The type of a logged element: its number (bit 0x1). */
public final class ElementType extends blhw {
    public static final ElementType DEFAULT_INSTANCE = new ElementType();
    public int flags;
    public int type;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new ElementTypeBuilder((ElementType) copy);
    }
}
