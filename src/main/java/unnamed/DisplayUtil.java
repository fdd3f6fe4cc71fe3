package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/** Display helpers. */
public final class DisplayUtil {
    private DisplayUtil() {
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
