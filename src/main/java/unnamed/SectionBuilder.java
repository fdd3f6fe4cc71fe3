package unnamed;

/** The builder of a SectionModel. */
public final class SectionBuilder extends ProtoBuilder {
    public SectionBuilder(SectionModel instance) {
        super(instance);
    }
}
