package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/** Has accessibility services read a chip's text as the label of a toggle that can be selected. */
public final class ChipTextDelegate extends View.AccessibilityDelegate {
    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setCheckable(true);
        info.setChecked(host.getParent() instanceof View && ((View) host.getParent()).isSelected());
    }
}
