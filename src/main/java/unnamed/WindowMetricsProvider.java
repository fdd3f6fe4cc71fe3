/*
 * Single shared instance that reports a window as the whole display, from the origin to its pixel
 * width and height.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;

/** Measures an activity's window. */
public final class WindowMetricsProvider {
    private static final WindowMetricsProvider INSTANCE = new WindowMetricsProvider();

    public static WindowMetricsProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Takes Object but casts it, so a non-Activity argument throws.
     */
    public WindowSize compute(Object activity) {
        DisplayMetrics metrics = ((Activity) activity).getResources().getDisplayMetrics();
        return new WindowSize(new Rect(0, 0, metrics.widthPixels, metrics.heightPixels));
    }
}
