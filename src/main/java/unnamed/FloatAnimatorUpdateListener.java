package unnamed;

import android.animation.ValueAnimator;
import android.graphics.LinearGradient;
import android.graphics.Shader;

/**
 * Moves a GradientStrokeDrawable's gradient along its outline: each frame's value is the shift, as
 * a fraction of the width. The colours start and end on the same one, so the repeated gradient has
 * no seam.
 */
public final class FloatAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final GradientStrokeDrawable drawable;

    public FloatAnimatorUpdateListener(GradientStrokeDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float inset = drawable.strokePaint.getStrokeWidth() / 2;
        drawable.bounds.set(drawable.getBounds());
        drawable.bounds.inset(inset, inset);
        float width = drawable.bounds.width();
        float shift = (Float) animator.getAnimatedValue() * width;
        drawable.strokePaint.setShader(new LinearGradient(drawable.bounds.left + shift, drawable.bounds.top, drawable.bounds.right + shift, drawable.bounds.top, drawable.gradientColors, null, Shader.TileMode.REPEAT));
        drawable.invalidateSelf();
    }
}
