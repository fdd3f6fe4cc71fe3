/*
 * Wraps each loading frame it is given in a new LoadingController.
 */
package unnamed;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;

/** Makes a page's loading controller. */
public final class LoadingControllerFactory {
    public LoadingController create(LoadingFrameLayout layout) {
        return new LoadingController(layout);
    }
}
