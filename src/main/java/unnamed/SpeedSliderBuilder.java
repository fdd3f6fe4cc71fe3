package unnamed;

/** The builder of a SpeedSlider. */
public final class SpeedSliderBuilder extends ProtoBuilder {
    public SpeedSliderBuilder(SpeedSlider instance) {
        super(instance);
    }
}
