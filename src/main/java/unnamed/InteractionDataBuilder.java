package unnamed;

/** The builder of an InteractionData. */
public final class InteractionDataBuilder extends ProtoBuilder {
    public InteractionDataBuilder(InteractionData instance) {
        super(instance);
    }
}
