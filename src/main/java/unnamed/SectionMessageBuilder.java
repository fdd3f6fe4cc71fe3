package unnamed;

/** The builder of a SectionMessage. */
public final class SectionMessageBuilder extends ProtoBuilder {
    public SectionMessageBuilder(SectionMessage instance) {
        super(instance);
    }
}
