package unnamed;

/** The builder of a ResolveResponse. */
public final class ResolveResponseBuilder extends ProtoBuilder {
    public ResolveResponseBuilder(ResolveResponse instance) {
        super(instance);
    }
}
