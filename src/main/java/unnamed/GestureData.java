/*
 * A proto message holding a logged gesture's type; newBuilder wraps the given copy in a
 * GestureDataBuilder.
 */
package unnamed;

/** A logged gesture's type. */
public final class GestureData extends blhw {
    public static final GestureData DEFAULT_INSTANCE = new GestureData();
    public int bitField;
    public int gestureType;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new GestureDataBuilder((GestureData) copy);
    }
}
