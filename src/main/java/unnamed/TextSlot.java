/*
 * Shows or hides one time bar text, fading it in from fully transparent when it is shown with
 * animation.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/** A text of the time bar, which fades in and out. */
public final class TextSlot {
    public final TextView view;
    private final int fadeDuration;

    public TextSlot(TextView view, int fadeDuration) {
        this.view = view;
        this.fadeDuration = fadeDuration;
    }

    public void show(boolean shown, boolean animate) {
        // Does nothing when the view is already in the asked state, so a repeat call never
        // restarts the fade.
        if (shown == (view.getVisibility() == View.VISIBLE)) return;
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
        // Only showing fades in; hiding is always immediate.
        if (animate && shown) {
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(fadeDuration);
        }
    }
}
