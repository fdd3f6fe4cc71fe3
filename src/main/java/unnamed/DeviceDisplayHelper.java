/*
 * Answers display questions for layout: whether the current window is at least 600 dp wide,
 * whether the configuration is landscape, whether tablet mode applies, and whether the device is
 * in demo mode. The static checks read from the activity or context they are given, and the tablet
 * answer comes from the `is_tablet` resource after `GeneralPatch.enableLandScapeMode` has had its
 * say. Only the demo-mode check uses the content resolver captured at construction.
 */
package unnamed;

import anddea.youtube.music.R;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Insets;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

import app.morphe.extension.music.patches.general.GeneralPatch;

public final class DeviceDisplayHelper {
    private final ContentResolver contentResolver;

    public DeviceDisplayHelper(Context context) {
        this.contentResolver = context.getContentResolver();
    }

    /**
     * Measures the usable window width and compares it with 600 dp after `ScreenUtils.pxToDp`
     * converts it using the activity's display metrics.
     */
    public static boolean isWideScreen(Activity activity) {
        WindowManager windowManager = activity.getWindowManager();
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();

        int width;
        // On API 30 and later the width is the window bounds minus the left and right system-bar
        // insets, counted even while the bars are hidden. Older releases use the whole display
        // width in pixels instead.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics currentWindowMetrics = windowManager.getCurrentWindowMetrics();
            Insets insetsIgnoringVisibility = currentWindowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            width = currentWindowMetrics.getBounds().width() - insetsIgnoringVisibility.left - insetsIgnoringVisibility.right;
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            width = metrics.widthPixels;
        }
        return ScreenUtils.pxToDp(displayMetrics, width) >= 600;
    }

    @Deprecated
    public static boolean isLandscape(Context context) {
        // The value 2 is `Configuration.ORIENTATION_LANDSCAPE`.
        return context.getResources().getConfiguration().orientation == 2;
    }

    public static boolean isTabletMode(Context context) {
        // The `is_tablet` resource flag passes through `GeneralPatch.enableLandScapeMode`, and its
        // return value is the answer.
        return GeneralPatch.enableLandScapeMode(context.getResources().getBoolean(R.bool.is_tablet));
    }

    @Deprecated
    public static boolean isLandscapeTablet(Context context) {
        return isTabletMode(context) && isLandscape(context);
    }

    public boolean isDeviceDemoMode() {
        // A missing global setting reads as 0, so the answer is false unless the setting is
        // exactly 1.
        return Settings.Global.getInt(this.contentResolver, "device_demo_mode", 0) == 1;
    }
}
