package unnamed;

import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;

/** Rounds a text view's background by the view's measured height. */
public final class CornerRadiusUpdater {
    public final YouTubeAppCompatTextView view;

    public CornerRadiusUpdater(YouTubeAppCompatTextView view) {
        this.view = view;
    }
}
