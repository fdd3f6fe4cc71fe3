/*
 * Wraps each loading frame it is given in a new LoadingPresenter.
 */
package unnamed;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;

/** Makes a page's loading presenter. */
public final class LoadingFactory {
    public LoadingPresenter create(LoadingFrameLayout layout) {
        return new LoadingPresenter(layout);
    }
}
