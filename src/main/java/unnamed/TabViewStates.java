package unnamed;

import android.view.View;

/** Redraws a tab for its new state. */
public final class TabViewStates {
    private TabViewStates() {}

    public static void refresh(View tab) {
        tab.refreshDrawableState();
        tab.invalidate();
    }
}
