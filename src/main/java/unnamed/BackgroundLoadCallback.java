package unnamed;

/** Hears how a shelf's background image loaded: without an image, the shelf drops its overlay. */
public final class BackgroundLoadCallback {
    private final ImmersiveCarouselShelfPresenter presenter;

    public BackgroundLoadCallback(ImmersiveCarouselShelfPresenter presenter) {
        this.presenter = presenter;
    }

    public void onLoaded() {
    }

    public void onFailed() {
        presenter.hideUniformOverlay();
    }
}
