package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/** Draws the toggle again as its pill moves. */
public final class BoundsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final View view;

    public BoundsUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        view.invalidate();
    }
}
