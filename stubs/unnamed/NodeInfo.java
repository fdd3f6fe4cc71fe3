package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Stand-in for the support library's AccessibilityNodeInfoCompat, under the name callers use. */
public final class NodeInfo {
    public final AccessibilityNodeInfo info;

    public NodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public void addAction(NodeAction action) {
        info.addAction(action.action);
    }
}
