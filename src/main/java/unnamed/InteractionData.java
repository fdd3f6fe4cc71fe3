package unnamed;

/** The logged data of an interaction: its gesture. */
public final class InteractionData extends blhw {
    public static final InteractionData DEFAULT_INSTANCE = new InteractionData();
    public int bitField;
    public GestureData gestureData;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new InteractionDataBuilder((InteractionData) copy);
    }
}
