package unnamed;

/** Takes the renderer out of its container. */
public final class RendererUnwrapper {
    private RendererUnwrapper() {}

    public static Object unwrap(DefaultRendererInstance container) {
        return container == null || container.type == 0 ? null : container.j.l(container.type);
    }
}
