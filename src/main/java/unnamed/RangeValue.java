package unnamed;

/** A value of a range, with its type. */
public final class RangeValue extends ProtoMessage {
    public static final RangeValue defaultInstance = new RangeValue();
    public int valueType;
    public float value;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new RangeValueBuilder((RangeValue) copy);
    }
}
