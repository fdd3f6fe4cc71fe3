package unnamed;

/** A page's renderer handed on to the fragment that shows it. */
public final class RendererHolderWrapper {
    public final RendererHolder renderer;

    public RendererHolderWrapper(RendererHolder renderer) {
        this.renderer = renderer;
    }
}
