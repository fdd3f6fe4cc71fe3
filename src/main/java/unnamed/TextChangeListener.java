/*
 * Holds a text swap back until an animation ends, so the old text stays in view while the
 * animation plays.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

/** Shows the new text when its step ends. */
public final class TextChangeListener extends AnimatorListenerAdapter {
    private final TextView textView;
    private final String text;

    public TextChangeListener(TextView textView, String text) {
        this.textView = textView;
        this.text = text;
    }

    /**
     * Also runs when the animation is cancelled, since Android calls onAnimationEnd after
     * onAnimationCancel.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        textView.setText(text);
    }
}
