package unnamed;

import android.content.Context;

/** Display helpers: the screen helpers, under the name their callers use. */
public final class DisplayUtil {
    private DisplayUtil() {
    }

    /** Whether the screen is a tablet's: 600dp wide or more at its narrowest. */
    public static boolean isLargeScreen(Context context) {
        return ScreenUtils.isLargeScreen(context);
    }

    public static boolean isLandscape(Context context) {
        return ScreenUtils.isLandscape(context);
    }
}
