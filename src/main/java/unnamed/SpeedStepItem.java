package unnamed;

/** A preset item of the speed slider: its title, its rate and the command it sends. */
public final class SpeedStepItem extends ProtoMessage {
    public static final SpeedStepItem defaultInstance = new SpeedStepItem();
    public static final ExtensionDescriptor stepItemExtension = new ExtensionDescriptor(null, 497120345, null);
    public int bits;
    public LocalizedText title;
    public RangeValue range;
    public CommandMessage command;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new SpeedStepItemBuilder((SpeedStepItem) copy);
    }
}
