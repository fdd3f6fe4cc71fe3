package unnamed;

/** The builder of InteractionEvent. */
public final class InteractionEventBuilder extends ProtoBuilder {
    public InteractionEventBuilder(InteractionEvent instance) {
        super(instance);
    }
}
