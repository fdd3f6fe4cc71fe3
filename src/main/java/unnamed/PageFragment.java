package unnamed;

/** A fragment that shows one browse page: it takes the page's renderer as it loads and is shown or hidden. */
public abstract class PageFragment extends HostFragment {
    /** The page as the browse controller holds it. */
    public RendererHolder browseModel;

    /** Takes the page's renderer. */
    public void bindRenderer(RendererHolder renderer) {
        browseModel = renderer;
    }

    /** Shows the renderer's state: loading, loaded or failed. */
    public void updateData(RendererHolder renderer) {
    }

    /** Takes a refreshed renderer without a new load. */
    public void applyRenderer(RendererHolder renderer) {
        bindRenderer(renderer);
        updateData(renderer);
    }

    public void onShown() {
    }

    public void onHidden() {
    }
}
