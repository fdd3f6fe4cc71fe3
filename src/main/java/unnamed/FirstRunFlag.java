package unnamed;

import android.content.SharedPreferences;

/** Whether the user still has to go through onboarding: set for a first run, cleared once it is done. */
public final class FirstRunFlag {
    private final SharedPreferences preferences;

    public FirstRunFlag(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean isEnabled() {
        return preferences.getBoolean("first_run", false);
    }

    /** Onboarding is done: a new start opens the home page. */
    public void clear() {
        preferences.edit().putBoolean("first_run", false).apply();
    }
}
