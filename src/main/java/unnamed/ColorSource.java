package unnamed;

/** A colour: a solid one (case 1) or a gradient (case 2). */
public final class ColorSource extends blhw {
    public static final ColorSource DEFAULT_INSTANCE = new ColorSource();
    public int valueCase;
    public Object value;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new ColorSourceBuilder((ColorSource) copy);
    }
}
