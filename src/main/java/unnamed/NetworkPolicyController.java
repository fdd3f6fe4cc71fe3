/*
 * Stores and reads the download network restriction flag in shared preferences under one key.
 */
package unnamed;

import android.content.SharedPreferences;

/** Whether downloads keep off metered networks; kept in the preferences. */
public final class NetworkPolicyController {
    public static final String KEY = "download_network_restricted";
    private final SharedPreferences prefs;

    public NetworkPolicyController(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void setNetworkRestricted(boolean restricted) {
        // apply updates memory at once and writes to disk asynchronously.
        prefs.edit().putBoolean(KEY, restricted).apply();
    }

    public boolean isNetworkRestricted() {
        // Downloads count as restricted until a value is stored.
        return prefs.getBoolean(KEY, true);
    }
}
