/*
 * Fills a rounded rectangle with a linear gradient whose colors and stop positions come from the
 * GradientVariant given at construction. setBounds builds the shader from the new edges and stores
 * it on the paint, and draw only paints the current bounds with it, so nothing is shaded until
 * bounds are set. The constructor fixes mode at 2 and turns rounded corners on, so only the
 * horizontal-gradient and rounded branches run.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import com.google.common.collect.ImmutableMap;

public final class ThemedGradientDrawable extends Drawable {
    private final Paint paint;
    private final int mode;
    private final boolean roundedCorners;
    private final ImmutableMap gradientStops;
    private final GradientVariant variant;
    private final ImmutableMap gradientColors;

    public ThemedGradientDrawable(Context context, GradientVariant gradientVariant) {
        super();
        this.paint = new Paint();
        // Each variant's stops pair one-for-one with its colors in the map built below (four,
        // three and two entries), because LinearGradient requires arrays of equal length.
        float[] fullStops = (new float[]{0.0f, 0.4f, 0.6f, 1.0f});

        // For a drawable 100 px wide, magenta70 sits at 0, magenta60 at 20 and red40 at 100, so
        // most of the width blends the last two colors.
        float[] primaryStops = (new float[]{0.0F, 0.2F, 1.0F});

        float[] secondaryStops = (new float[]{0.0F, 1.0F});

        this.gradientStops = ImmutableMap.of(GradientVariant.FULL, fullStops, GradientVariant.PRIMARY,
                primaryStops, GradientVariant.SECONDARY, secondaryStops);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
        this.variant = gradientVariant;
        this.mode = 2;
        this.roundedCorners = true;
        int[] fullColors = (new int[]{context.getColor(R.color.yt_teal70), context.getColor(R.color.yt_magenta70), context.getColor(R.color.yt_magenta60), context.getColor(R.color.yt_red40)});

        int[] primaryColors = (new int[]{context.getColor(R.color.yt_magenta70), context.getColor(R.color.yt_magenta60), context.getColor(R.color.yt_red40)});

		int[] secondaryColors = (new int[]{context.getColor(R.color.yt_teal70), context.getColor(R.color.yt_red40)});

		this.gradientColors = ImmutableMap.of(GradientVariant.FULL, fullColors, GradientVariant.PRIMARY,
				primaryColors, GradientVariant.SECONDARY, secondaryColors);
    }

    @Override
    public final void draw(Canvas canvas) {
        if (this.roundedCorners) {
            canvas.drawRoundRect(new RectF(this.getBounds()), 2.131166E09F, 2.131166E09F, this.paint);
        } else {
            canvas.drawRect(this.getBounds(), this.paint);
        }

    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Both setters throw instead of ignoring the call, so callers must not apply alpha or a color
     * filter to this drawable.
     */
    @Override
    public final void setAlpha(int alpha) {
        throw new UnsupportedOperationException("Setting Alpha is not supported.");
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        throw new UnsupportedOperationException("Setting Color Filter is not supported.");
    }

    @Override
    public final void setBounds(int left, int top, int right, int bottom) {
       LinearGradient gradient;
       super.setBounds(left, top, right, bottom);
       Paint paint = this.paint;
       // mode 1 draws a diagonal gradient, any other mode a horizontal one
       switch (this.mode) {
          case 0:
             throw null;
          case 1:
             // Runs from the bottom-left corner to the top-right corner.
             gradient = new LinearGradient((float)left, (float)bottom, (float)right, (float)top, (int[])this.gradientColors.get(this.variant), (float[])this.gradientStops.get(this.variant), Shader.TileMode.CLAMP);
             break;
          default:
             // Start and end both sit on the bottom edge, so every row gets the same colors from
             // left to right.
             gradient = new LinearGradient((float)left, (float)bottom, (float)right, (float)bottom, (int[])this.gradientColors.get(this.variant), (float[])this.gradientStops.get(this.variant), Shader.TileMode.CLAMP);
             break;
       }

       paint.setShader(gradient);
    }
}
