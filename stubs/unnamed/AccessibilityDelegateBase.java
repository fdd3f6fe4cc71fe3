package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/** Stand-in for the support library's AccessibilityDelegateCompat, under the name callers use, on the framework's delegate. */
public class AccessibilityDelegateBase extends View.AccessibilityDelegate {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        onInitializeAccessibilityNodeInfo(host, new NodeInfo(info));
    }

    public void onInitializeAccessibilityNodeInfo(View host, NodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info.info);
    }
}
