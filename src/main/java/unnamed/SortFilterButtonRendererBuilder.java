package unnamed;

/** The builder of a SortFilterButtonRenderer. */
public final class SortFilterButtonRendererBuilder extends ProtoBuilder {
    public SortFilterButtonRendererBuilder(SortFilterButtonRenderer instance) {
        super(instance);
    }
}
