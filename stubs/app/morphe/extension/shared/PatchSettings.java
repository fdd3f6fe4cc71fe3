package app.morphe.extension.shared;

import android.app.ActivityThread;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** Stand-in for the patch settings: each setting is read from the app's default SharedPreferences. */
public final class PatchSettings {
    private PatchSettings() {}

    public static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(ActivityThread.currentApplication());
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }
}
