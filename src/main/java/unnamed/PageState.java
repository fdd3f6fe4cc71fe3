package unnamed;

import android.app.Activity;

/** The colour of the page behind the status bar, which the page's header sets. */
public final class PageState {
    private final Activity activity;

    public PageState(Activity activity) {
        this.activity = activity;
    }

    public void setColor(int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    public void setStatusBarColor(int color) {
        setColor(color);
    }
}
