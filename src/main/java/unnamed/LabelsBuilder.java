package unnamed;

/** The builder of Labels. */
public final class LabelsBuilder extends ProtoBuilder {
    public LabelsBuilder(Labels instance) {
        super(instance);
    }
}
