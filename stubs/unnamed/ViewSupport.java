package unnamed;

import android.view.View;

/** Stand-in for the support library's view helpers (ViewCompat), on the framework's View. */
public final class ViewSupport {
    /** The platform's API level. */
    public static final int apiLevel = android.os.Build.VERSION.SDK_INT;

    private ViewSupport() {
    }

    public static void setAccessibilityDelegate(View view, View.AccessibilityDelegate delegate) {
        view.setAccessibilityDelegate(delegate);
    }
}
