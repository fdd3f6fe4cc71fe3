/*
 * Draws a rounded-rectangle outline with an anti-aliased stroke paint into the bounds RectF field.
 * It also hands out value animators that report each frame to listener objects built from this
 * drawable. The paint, color array and bounds are public objects that can be changed in place
 * between frames. draw never reads getBounds(), so only the bounds field decides where the outline
 * goes.
 */
package unnamed;

import anddea.youtube.music.R;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public final class GradientStrokeDrawable extends Drawable {
    public final Context context;
    public final Paint strokePaint;
    public final int[] gradientColors;
    private final float cornerRadius;
    public final RectF bounds;

    public GradientStrokeDrawable(Context context, float cornerRadius) {
        this.context = context;
        this.cornerRadius = cornerRadius;
        this.strokePaint = new Paint(1);
        this.bounds = new RectF();
        // Holds four theme colors with the first repeated at the end, so the sequence begins and
        // ends on the same color. Each color is resolved once, at construction, from the given
        // context.
        this.gradientColors = new int[]{ThemeAttributeResolver.resolveColor(this.context, R.attr.ytAssistiveFeedVibrantGradient1), ThemeAttributeResolver.resolveColor(this.context, R.attr.ytAssistiveFeedVibrantGradient2), ThemeAttributeResolver.resolveColor(this.context, R.attr.ytAssistiveFeedVibrantGradient3), ThemeAttributeResolver.resolveColor(this.context, R.attr.ytAssistiveFeedVibrantGradient1)};
        this.strokePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Counts through integers over 200 ms at constant speed. The returned animator is not started,
     * so the caller must start it.
     */
    public final Animator createIntAnimator(int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(200L).setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new IntAnimatorUpdateListener(this));
        return animator;
    }

    /**
     * Animates a float over 600 ms with the shared default interpolator. Like the int version, it
     * is returned unstarted.
     */
    public final Animator createFloatAnimator(float from, float to) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(600L).setInterpolator(GradientInterpolators.DEFAULT_INTERPOLATOR);
        animator.addUpdateListener(new FloatAnimatorUpdateListener(this));
        return animator;
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.drawRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, this.strokePaint);
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
