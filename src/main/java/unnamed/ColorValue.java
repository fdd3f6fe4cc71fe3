/*
 * Message that holds one colour int; newBuilder hands the given copy to a ColorValueBuilder for
 * edits.
 */
package unnamed;

/** A solid colour, as ARGB. */
public final class ColorValue extends blhw {
    public static final ColorValue DEFAULT_INSTANCE = new ColorValue();
    public int color;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new ColorValueBuilder((ColorValue) copy);
    }
}
