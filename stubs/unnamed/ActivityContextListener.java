package unnamed;

import android.content.Context;

/** Stand-in for the dependency library's injector: makes the activity's component once the activity has its context. */
public final class ActivityContextListener implements BaseActivity.OnContextAvailableListener {
    private final BaseActivity activity;

    public ActivityContextListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.generatedComponent();
    }
}
