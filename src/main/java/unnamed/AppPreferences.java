package unnamed;

import android.content.SharedPreferences;

/** The app's settings store, on the default SharedPreferences. */
public class AppPreferences {
    private final SharedPreferences preferences;

    public AppPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The stored key of a setting. */
    public final String resolveKey(String key) {
        return key;
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public final AppPreferencesEditor edit() {
        return new AppPreferencesEditor(preferences.edit());
    }
}
