package unnamed;

/** The builder of a ToolbarLayout. */
public final class ToolbarLayoutBuilder extends ProtoBuilder {
    public ToolbarLayoutBuilder(ToolbarLayout instance) {
        super(instance);
    }
}
