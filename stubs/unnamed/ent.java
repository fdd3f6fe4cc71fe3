package unnamed;

import android.preference.Preference;

/** Stand-in for the support library's Preference.OnPreferenceChangeListener, under its short name. */
public interface ent {
    /** Whether the preference takes the new value. */
    boolean a(Preference preference, Object newValue);
}
