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

    /** The page is on top again: its view shows. */
    public void onShown() {
        if (getView() != null) getView().setVisibility(android.view.View.VISIBLE);
    }

    /** Another page went on top of this one: its view hides. */
    public void onHidden() {
        if (getView() != null) getView().setVisibility(android.view.View.GONE);
    }
}
