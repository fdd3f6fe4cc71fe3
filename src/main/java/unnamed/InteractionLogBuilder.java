package unnamed;

/** The builder of an InteractionLog. */
public final class InteractionLogBuilder extends ProtoBuilder {
    public InteractionLogBuilder(InteractionLog instance) {
        super(instance);
    }
}
