package unnamed;

/** The builder of TrackingParams. */
public final class TrackingParamsBuilder extends ProtoBuilder {
    public TrackingParamsBuilder(TrackingParams instance) {
        super(instance);
    }
}
