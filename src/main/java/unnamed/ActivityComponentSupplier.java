/*
 * Builds the browser activity's peer. It reads the activity's default shared preferences, then
 * gives the peer the activity, its device accounts, a history helper over those preferences, the
 * shared AsyncTask thread pool and the preferences themselves.
 */
package unnamed;

import android.preference.PreferenceManager;
import android.os.AsyncTask;

import com.google.android.apps.youtube.music.browser.BrowserActivity;

/** The browser activity's component: it makes the activity's peer from the app's parts. */
public final class ActivityComponentSupplier implements ComponentSupplier, BrowserPeerEntryPoint {
    private final BrowserActivity activity;

    public ActivityComponentSupplier(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public WebViewHost browserPeer() {
        // Each call makes a new peer and new helpers; the preferences object and the executor are
        // shared.
        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        return new WebViewHost(activity, new DeviceAccounts(activity), new HistoryHelper(prefs), AsyncTask.THREAD_POOL_EXECUTOR, prefs);
    }
}
