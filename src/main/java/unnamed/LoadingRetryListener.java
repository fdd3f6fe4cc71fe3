package unnamed;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;

/** The retry button of the loading frame loads the page again. */
public final class LoadingRetryListener implements LoadingFrameLayout.OnRetryListener {
    private final RetryListener listener;

    public LoadingRetryListener(RetryListener listener) {
        this.listener = listener;
    }

    @Override
    public void onRetry() {
        listener.retry();
    }
}
