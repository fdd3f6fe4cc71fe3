package unnamed;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;

/** The retry button of a failed page: loads the page again. */
public final class BrowseRetryListener implements LoadingFrameLayout.OnRetryListener {
    private final TopLevelBrowseFragment fragment;

    public BrowseRetryListener(TopLevelBrowseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        fragment.onRetryClicked(fragment.browseModel);
    }
}
