package unnamed;

/** The builder of a LabelData. */
public final class LabelDataBuilder extends ProtoBuilder {
    public LabelDataBuilder(LabelData instance) {
        super(instance);
    }
}
