package unnamed;

import android.app.Activity;

/** Moves between the activity's pages. */
public final class Navigator {
    private final Activity activity;

    public Navigator(Activity activity) {
        this.activity = activity;
    }

    /** Goes back to the page before, as a back press does. */
    public void goBack(boolean animate) {
        activity.onBackPressed();
    }
}
