package unnamed;

/** The builder of a RangeValue. */
public final class RangeValueBuilder extends ProtoBuilder {
    public RangeValueBuilder(RangeValue instance) {
        super(instance);
    }
}
