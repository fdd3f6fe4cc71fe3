package unnamed;

/** The builder of a Renderer. */
public final class RendererBuilder extends ProtoBuilder {
    public RendererBuilder(Renderer instance) {
        super(instance);
    }
}
