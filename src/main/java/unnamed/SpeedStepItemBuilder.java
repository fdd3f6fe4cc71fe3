package unnamed;

/** The builder of a SpeedStepItem. */
public final class SpeedStepItemBuilder extends ProtoBuilder {
    public SpeedStepItemBuilder(SpeedStepItem instance) {
        super(instance);
    }
}
