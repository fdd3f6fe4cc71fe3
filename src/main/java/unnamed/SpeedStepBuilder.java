package unnamed;

/** The builder of a SpeedStep. */
public final class SpeedStepBuilder extends ProtoBuilder {
    public SpeedStepBuilder(SpeedStep instance) {
        super(instance);
    }
}
