package unnamed;

import android.app.Activity;

/** Sets the colour of the status bar. */
public final class StatusBarColorController {
    private final Activity activity;

    public StatusBarColorController(Activity activity) {
        this.activity = activity;
    }

    public void setColor(int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
