/*
 * Builds the shader for a horizontal gradient from the theme's static brand red to a fixed magenta
 * color, reading the red from the supplied context's theme.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class BrandGradientDrawable extends Drawable {
    /**
     * Start and end share y, so color varies only along x. Stops 0.8 and 1.0 with CLAMP keep pure
     * red over the first 80% of the span. For example, startX 0 and endX 100 give red up to x 80,
     * then a blend to magenta at 100, with magenta continuing beyond that.
     */
    public static LinearGradient brandGradient(int startX, int endX, int y, Context context) {
        LinearGradient gradient = new LinearGradient(
                (float) startX,
                (float) y,
                (float) endX,
                (float) y,
                (new int[]{ThemeAttributeResolver.resolveColor(context, R.attr.ytStaticBrandRed), context.getColor(R.color.yt_youtube_magenta)}),
                (new float[]{0.8F, 1.0F}),
                Shader.TileMode.CLAMP
        );
        return gradient;
    }

    @Override
    public final void draw(Canvas canvas) {
        throw null;
    }

    @Override
    public final void setAlpha(int alpha) {
        throw null;
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        throw null;
    }

    @Override
    public final int getOpacity() {
        throw null;
    }

    @Override
    public final void setBounds(int left, int top, int right, int bottom) {
        throw null;
    }
}
