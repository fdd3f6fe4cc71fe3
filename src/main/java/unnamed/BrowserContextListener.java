package unnamed;

import android.content.Context;

/** Builds the browser activity's component as soon as its context is available. */
public final class BrowserContextListener {
    private final BrowserActivityBase activity;

    public BrowserContextListener(BrowserActivityBase activity) {
        this.activity = activity;
    }

    public void onContextAvailable(Context context) {
        activity.generatedComponent();
    }
}
