package unnamed;

import android.app.Activity;

/** Stand-in for the support library's FragmentActivity, under its short name, on the framework's Activity. */
public class di extends Activity {
    private eu fragmentManager;
    private final BackPressDispatcher backPressDispatcher = new BackPressDispatcher();

    public eu getSupportFragmentManager() {
        if (fragmentManager == null) fragmentManager = new eu(getFragmentManager());
        return fragmentManager;
    }

    public BackPressDispatcher getOnBackPressedDispatcher() {
        return backPressDispatcher;
    }

    /** A back press goes to the callbacks, then pops the back stack; the last page closes the activity. */
    @Override
    public void onBackPressed() {
        if (backPressDispatcher.onBackPressed()) return;
        eu manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 1) {
            manager.manager.popBackStackImmediate();
        } else {
            finish();
        }
    }
}
