package unnamed;

import android.util.DisplayMetrics;

/** Screen size conversions. */
public final class ScreenUtils {
    private ScreenUtils() {}

    public static int pxToDp(DisplayMetrics metrics, int px) {
        return Math.round(px / metrics.density);
    }
}
