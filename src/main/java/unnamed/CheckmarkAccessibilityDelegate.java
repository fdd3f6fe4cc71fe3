package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/** Tells accessibility services that a checkmark row is checkable, and whether it is checked. */
public final class CheckmarkAccessibilityDelegate extends View.AccessibilityDelegate {
    private final CheckmarkListItem item;

    public CheckmarkAccessibilityDelegate(CheckmarkListItem item) {
        this.item = item;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setCheckable(true);
        info.setChecked(item.checked);
    }
}
