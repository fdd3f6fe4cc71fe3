package unnamed;

import android.util.DisplayMetrics;

/** Screen size conversions. */
public final class ScreenUtils {
    private ScreenUtils() {}

    public static int pxToDp(DisplayMetrics metrics, int px) {
        return Math.round(px / metrics.density);
    }

    public static int getScreenWidth(android.content.Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(DisplayMetrics metrics, int dp) {
        return Math.round(dp * metrics.density);
    }

    public static boolean isLandscape(android.content.Context context) {
        return context.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }

    /** Whether the device is laid out as a tablet. */
    public static boolean isTablet(android.content.Context context) {
        return context.getResources().getBoolean(anddea.youtube.music.R.bool.is_tablet);
    }

    /** Whether the screen is at least 600dp wide on its short side. */
    public static boolean isLargeScreen(android.content.Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
