package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** The slate a live stream shows while it is offline: the slate and its image. */
public final class OfflineSlate {
    public final ImageLoader imageLoader;
    public final View slateView;
    public final View placeholder;

    public OfflineSlate(ImageLoader imageLoader, View slateView) {
        this.imageLoader = imageLoader;
        this.slateView = slateView;
        this.placeholder = ((ViewGroup) slateView).getChildAt(0);
    }

    /** Whether the slate shows. */
    public boolean isAvailable() {
        return slateView.getVisibility() == View.VISIBLE;
    }
}
