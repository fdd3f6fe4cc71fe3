package unnamed;

import android.content.Context;

/** Display helpers: the screen helpers, under the name their callers use. */
public final class DisplayUtil {
    private DisplayUtil() {
    }

    public static boolean isLandscape(Context context) {
        return ScreenUtils.isLandscape(context);
    }
}
