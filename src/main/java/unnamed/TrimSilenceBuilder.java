package unnamed;

/** The builder of a TrimSilenceOption. */
public final class TrimSilenceBuilder extends ProtoBuilder {
    public TrimSilenceBuilder(TrimSilenceOption instance) {
        super(instance);
    }
}
