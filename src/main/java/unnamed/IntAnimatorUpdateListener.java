package unnamed;

import android.animation.ValueAnimator;

/** Fades a GradientStrokeDrawable's outline: each frame's value is the stroke's alpha. */
public final class IntAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final GradientStrokeDrawable drawable;

    public IntAnimatorUpdateListener(GradientStrokeDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        drawable.strokePaint.setAlpha((Integer) animator.getAnimatedValue());
        drawable.invalidateSelf();
    }
}
