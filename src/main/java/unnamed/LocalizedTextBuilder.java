package unnamed;

/** The builder of a LocalizedText. */
public final class LocalizedTextBuilder extends ProtoBuilder {
    public LocalizedTextBuilder(LocalizedText instance) {
        super(instance);
    }
}
