package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/** Keeps a view's own selection changes from being announced. */
public final class NoOpAccessibilityDelegate extends View.AccessibilityDelegate {
    @Override
    public void sendAccessibilityEvent(View host, int eventType) {
        if (eventType != AccessibilityEvent.TYPE_VIEW_SELECTED) {
            super.sendAccessibilityEvent(host, eventType);
        }
    }
}
