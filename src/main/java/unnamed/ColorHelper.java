package unnamed;

import androidx.core.graphics.ColorUtils;

/** Colour helpers. */
public final class ColorHelper {
    private ColorHelper() {}

    /** The colour with its alpha byte set. */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
