package unnamed;

import android.content.SharedPreferences;

/** The stored choice of the networks that downloads may use; Wi-Fi only until one is made. */
public final class NetworkStatusProvider {
    public static final String KEY = "download_network";
    private final SharedPreferences prefs;

    public NetworkStatusProvider(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public DownloadNetworkPreference getDownloadNetworkPreference() {
        return DownloadNetworkPreference.valueOf(prefs.getString(KEY, DownloadNetworkPreference.UNMETERED_WIFI.name()));
    }
}
