package unnamed;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;

/** Makes the loading presenter of a page's frame. */
public final class LoadingPresenterFactory {
    public LoadingPresenter create(LoadingFrameLayout frameLayout) {
        return new LoadingPresenter(frameLayout);
    }
}
