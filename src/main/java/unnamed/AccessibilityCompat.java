package unnamed;

import android.view.View;

/** The support library's ViewCompat accessibility helpers, under the name its callers use. */
public final class AccessibilityCompat {
    private AccessibilityCompat() {
    }

    public static void setDelegate(View view, View.AccessibilityDelegate delegate) {
        view.setAccessibilityDelegate(delegate);
    }
}
