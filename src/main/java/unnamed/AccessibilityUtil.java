/*
 * Asks the system's accessibility manager whether accessibility is on, answering false when that
 * service is unavailable.
 */
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

/** Whether a screen reader's accessibility is on. */
public final class AccessibilityUtil {
    private AccessibilityUtil() {}

    public static boolean isEnabled(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled();
    }
}
