package unnamed;

import android.content.SharedPreferences;

/** A download setting that is on or off, kept in the preferences under its key. */
public final class DownloadSetting {
    private final SharedPreferences prefs;
    public final String key;

    public DownloadSetting(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public void setEnabled(boolean enabled) {
        prefs.edit().putBoolean(key, enabled).apply();
    }

    public boolean isEnabled() {
        return prefs.getBoolean(key, false);
    }
}
