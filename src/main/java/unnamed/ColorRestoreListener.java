/*
 * Holds an image view and the colour filter to put back; when the animator it is attached to ends,
 * the filter is set on the view again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.ColorFilter;
import android.widget.ImageView;

/** Puts an icon's colour filter back when its pulse ends. */
final class ColorRestoreListener extends AnimatorListenerAdapter {
    private final ImageView view;
    private final ColorFilter filter;

    ColorRestoreListener(ImageView view, ColorFilter filter) {
        this.view = view;
        this.filter = filter;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android calls onAnimationEnd after a cancel as well, so a cancelled pulse also restores
        // the filter.
        view.setColorFilter(filter);
    }
}
