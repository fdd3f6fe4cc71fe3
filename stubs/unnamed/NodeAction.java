package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Stand-in for the support library's AccessibilityNodeInfoCompat.AccessibilityActionCompat, under the name callers use. */
public final class NodeAction {
    public final AccessibilityNodeInfo.AccessibilityAction action;

    public NodeAction(int id, CharSequence label) {
        action = new AccessibilityNodeInfo.AccessibilityAction(id, label);
    }
}
