/*
 * Collects the touch response color, corner radius and optional background for a
 * TouchFeedbackDrawable. create() reads the color from the theme, falling back to 0, and sets the
 * radius to 0. The caller then adjusts the fields and calls build().
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import com.google.android.libraries.youtube.rendering.ui.spec.motion.TouchFeedbackDrawable;

public final class TouchFeedbackDrawableBuilder {
    private final Context context;
    public int touchResponse;
    public Drawable background;
    private int radius;

    private TouchFeedbackDrawableBuilder(Context context) {
        this.context = context;
    }

    public static TouchFeedbackDrawableBuilder create(Context context) {
        TouchFeedbackDrawableBuilder builder = new TouchFeedbackDrawableBuilder(context);
        builder.touchResponse = ThemeAttributeResolver.findThemeColor(context.getResources(), context.getTheme(), R.attr.ytTouchResponse).orElse(0);
        builder.setRadius(0);
        return builder;
    }

    public final TouchFeedbackDrawable build() {
        int touchResponse = this.touchResponse;
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        // Rounds the density to the nearest whole number; for example, 2.625 becomes 3.
        int density = (int) (displayMetrics.density + 0.5);
        int radius = this.radius;
        Drawable background = this.background;
        return new TouchFeedbackDrawable(touchResponse, density, radius, background, null);
    }

    public final void setRadius(int radius) {
        int scaledRadius = radius;
        // -1 and -2 are kept as they are, other values are converted from dp to pixels
        if (radius != -1 && radius != -2) {
            DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
            // For example, 8 dp at density 2.625 gives 21.5, which truncates to 21 px.
            scaledRadius = (int) (radius * displayMetrics.density + 0.5);
        }
        this.radius = scaledRadius;
    }
}
