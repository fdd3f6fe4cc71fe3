package unnamed;

/** The builder of a ReloadRequest. */
public final class ReloadRequestBuilder extends ProtoBuilder {
    public ReloadRequestBuilder(ReloadRequest instance) {
        super(instance);
    }
}
