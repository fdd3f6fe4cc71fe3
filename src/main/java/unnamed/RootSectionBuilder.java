package unnamed;

/** The builder of a RootSection. */
public final class RootSectionBuilder extends ProtoBuilder {
    public RootSectionBuilder(RootSection instance) {
        super(instance);
    }
}
