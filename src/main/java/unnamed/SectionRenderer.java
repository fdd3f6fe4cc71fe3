package unnamed;

/** A list of sections, as a continuation of a page carries them. */
public class SectionRenderer extends blhw {
    public static final SectionRenderer defaultInstance = new SectionRenderer();

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new SectionRendererBuilder((SectionRenderer) copy);
    }
}
