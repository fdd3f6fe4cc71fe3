package unnamed;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;

/** Switches a page's loading frame between the spinner, the content and the error with retry. */
public final class LoadingController {
    private final LoadingFrameLayout layout;

    public LoadingController(LoadingFrameLayout layout) {
        this.layout = layout;
    }

    public void showLoading() {
        layout.showLoading();
    }

    public void showContent() {
        layout.showContent();
    }

    /** Shows the error message with retry, for the page the endpoint opened. */
    public void showError(Object endpoint, Object navigationOptions) {
        layout.showError(layout.getContext().getText(anddea.youtube.music.R.string.music_error_generic), true);
    }

    /** Hides all until the next state. */
    public void reset() {
        layout.clearContent();
    }
}
