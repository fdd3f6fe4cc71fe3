/*
 * Writes a media browser client's consent to MbsConsentStore when its preference is toggled, keyed
 * by the package name this listener was built for and stored through the fragment's activity.
 */
package unnamed;

import android.preference.Preference;

import com.google.android.apps.youtube.music.settings.fragment.PrivacyPrefsFragmentCompat;

import java.util.function.Supplier;

/** Keeps an app's consent when its switch is flipped. */
public final class ConsentChangeListener implements Preference.OnPreferenceChangeListener {
    private final PrivacyPrefsFragmentCompat fragment;
    private final Supplier consents;
    private final String packageName;

    public ConsentChangeListener(PrivacyPrefsFragmentCompat fragment, Supplier consents, String packageName) {
        this.fragment = fragment;
        this.consents = consents;
        this.packageName = packageName;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object allowed) {
        // The new value arrives as an Object and is cast to Boolean, so this only suits a
        // two-state preference; returning true lets the preference keep the new state.
        MbsConsentStore.set(fragment.getActivity(), packageName, (Boolean) allowed);
        return true;
    }
}
