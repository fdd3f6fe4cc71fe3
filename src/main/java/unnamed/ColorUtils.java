package unnamed;

import android.graphics.Color;

/** Colour arithmetic. */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** The colour with each channel times the factor, at most 255; alpha is kept. */
    public static int adjustBrightness(int color, double factor) {
        return Color.argb(Color.alpha(color), Math.min(255, (int) (Color.red(color) * factor)), Math.min(255, (int) (Color.green(color) * factor)), Math.min(255, (int) (Color.blue(color) * factor)));
    }
}
