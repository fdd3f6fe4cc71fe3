package unnamed;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;

/** Shows a page's loading frame: the spinner, the content, or the error with retry. */
public final class LoadingPresenter {
    public final LoadingFrameLayout frameLayout;

    public LoadingPresenter(LoadingFrameLayout frameLayout) {
        this.frameLayout = frameLayout;
    }

    public void showLoading() {
        frameLayout.showLoading();
    }

    /** Ends the spinner: the content shows. */
    public void hideLoading() {
        frameLayout.showContent();
    }

    public void showContent() {
        frameLayout.showContent();
    }

    /** Shows the spinner while the page the endpoint opens loads. */
    public void showHeader(Object endpoint, Object displayHint) {
        frameLayout.showLoading();
    }

    /** Shows the error of the entity's load, with retry. */
    public void showError(Object entity, Object error) {
        frameLayout.showError(frameLayout.getContext().getText(error instanceof NetworkException ? anddea.youtube.music.R.string.offline_dialog_message : anddea.youtube.music.R.string.music_error_generic), true);
    }

    public void showError(CharSequence message) {
        frameLayout.showError(message, true);
    }
}
