/*
 * Animates a stroked segment that travels around a rounded rectangle inside the drawable's bounds.
 * start() builds the outline path and its PathMeasure from the current bounds, then launches an
 * endlessly repeating one-second animator. On each frame, onAnimationUpdate turns the animated
 * fraction into start and end distances along the path and invalidates, and draw cuts that stretch
 * out of the path. stop() ends and drops the animator, and a bounds change while running restarts
 * the trace at the new size. So start() needs bounds set first, and stop() needs a prior start().
 */
package unnamed;

import anddea.youtube.music.R;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;

public final class PathTraceDrawable extends Drawable implements ValueAnimator.AnimatorUpdateListener {
    public static final int INITIAL_PHASE = 0;
    private final Context context;
    private final Paint paint;
    private final android.graphics.Path path;
    private final Path workingPath;
    private final Interpolator interpolator;
    private PathMeasure pathMeasure;
    private float start;
    private float end;
    private ValueAnimator animator;

    public PathTraceDrawable(Context context, int strokeColor) {
        super();
        this.context = context;
        this.paint = new Paint(1);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(strokeColor);
        // The stroke is 4 px wide, and start() insets the outline by half of that, 2 px per side,
        // so the stroke stays inside the bounds.
        this.paint.setStrokeWidth(4.0f);
        this.path = new android.graphics.Path();
        this.workingPath = new Path();
        this.interpolator = GradientInterpolators.DEFAULT_INTERPOLATOR;
    }

    public final void start() {
        this.path.reset();
        Resources resources = this.context != null ? this.context.getResources() : null;
        // Without a context or its resources, the corners fall back to square.
        float cornerRadius = resources != null ? (float) resources.getDimensionPixelSize(R.dimen.stroke_border_corner_radius) : 0.0f;
        this.path
                .addRoundRect(
                        this.getBounds().left + 2.0f,
                        this.getBounds().top + 2.0f,
                        this.getBounds().right + -2.0f,
                        this.getBounds().bottom + -2.0f,
                        cornerRadius,
                        cornerRadius,
                        android.graphics.Path.Direction.CW
                );
        this.pathMeasure = new PathMeasure(this.path, true);
        // The animator is created only once, so calling start() again while it runs just rebuilds
        // the path and measure.
        if (this.animator == null) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
            valueAnimator.setDuration(1000L).setInterpolator(this.interpolator);
            valueAnimator.setRepeatCount(-1);
            valueAnimator.addUpdateListener(this);
            this.animator = valueAnimator;
            valueAnimator.start();
        }
    }

    public final void stop() {
        ValueAnimator current = this.animator;
        current.end();
        this.animator.removeAllUpdateListeners();
        this.animator = null;
    }

    @Override
    public final void draw(Canvas canvas) {
        // Nothing is drawn until start() has created the measure.
        if (this.pathMeasure == null) {
            return;
        }
        this.workingPath.reset();
        PathMeasure measure = this.pathMeasure;
        measure.getSegment(this.start, this.end, this.workingPath, true);
        canvas.drawPath(this.workingPath, this.paint);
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

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float animatedValue = ((Number) animator.getAnimatedValue()).floatValue();
        PathMeasure measure = this.pathMeasure;
        float pathLength = measure.getLength();
        // Example for a 400 px perimeter: fraction 0.25 gives end 100 and start 0; 0.5 gives 200
        // and 0; 0.75 gives 300 and 200; 1.0 gives 400 and 400. The visible length peaks at half
        // the perimeter mid-cycle.
        this.end = animatedValue * pathLength;
        // the traced segment grows until the middle of the cycle and shrinks afterwards
        float newStart = (this.end - (0.5f - Math.abs(animatedValue - 0.5f)) * this.pathMeasure.getLength());
        this.start = newStart;
        this.invalidateSelf();
    }

    @Override
    protected final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        boolean isRunning = (this.animator != null ? this.animator.isRunning() : false);
        if (isRunning) {
            this.stop();
            this.start();
        }
    }
}
