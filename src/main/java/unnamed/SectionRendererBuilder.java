package unnamed;

/** The builder of a SectionRenderer. */
public final class SectionRendererBuilder extends ProtoBuilder {
    public SectionRendererBuilder(SectionRenderer instance) {
        super(instance);
    }
}
