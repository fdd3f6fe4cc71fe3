package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/** Display helpers. */
public final class DisplayUtil {
    private DisplayUtil() {
    }

    /** Whether the screen is a tablet's: 600dp wide or more at its narrowest. */
    public static boolean isLargeScreen(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
