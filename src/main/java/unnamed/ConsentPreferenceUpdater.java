/*
 * Applies one app's loaded consent to its switch by casting the value to Boolean, then adds the
 * switch to the fragment's preference screen if it is not on it yet.
 */
package unnamed;

import androidx.preference.TwoStatePreference;

import com.google.android.apps.youtube.music.settings.fragment.PrivacyPrefsFragmentCompat;

import java.util.function.Consumer;

/** Shows an app's consent switch, in its loaded state, on the privacy settings. */
public final class ConsentPreferenceUpdater implements Consumer<Object> {
    private final TwoStatePreference preference;
    private final PrivacyPrefsFragmentCompat fragment;

    public ConsentPreferenceUpdater(TwoStatePreference preference, PrivacyPrefsFragmentCompat fragment) {
        this.preference = preference;
        this.fragment = fragment;
    }

    @Override
    public void accept(Object allowed) {
        preference.setChecked((Boolean) allowed);
        // Looking the switch up by its key keeps repeated loads from adding it twice; a later
        // value only rechecks the switch already shown.
        if (fragment.findPreference(preference.getKey()) == null) fragment.getPreferenceScreen().addPreference(preference);
    }
}
