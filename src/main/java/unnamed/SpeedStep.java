package unnamed;

/** A preset step of a speed range: its percent and its label. */
public final class SpeedStep extends ProtoMessage {
    public static final SpeedStep defaultInstance = new SpeedStep();
    public int bits;
    public int percent;
    public String label;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new SpeedStepBuilder((SpeedStep) copy);
    }
}
