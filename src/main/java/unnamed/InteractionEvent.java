package unnamed;

/** The logged data of an interaction: here a volume change (bit 4). */
public final class InteractionEvent extends blhw {
    public static final InteractionEvent DEFAULT_INSTANCE = new InteractionEvent();
    public int bitField0_;
    public VolumeChange volumeChange_;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new InteractionEventBuilder((InteractionEvent) copy);
    }
}
