/*
 * Makes accessibility services announce its host view as a button by overwriting the node's class
 * name.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

/** Has accessibility services announce a view as a button. */
public final class ButtonAccessibilityDelegate extends View.AccessibilityDelegate {
    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        // The super call runs first, so the class name set next replaces the one it fills in.
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(Button.class.getName());
    }
}
