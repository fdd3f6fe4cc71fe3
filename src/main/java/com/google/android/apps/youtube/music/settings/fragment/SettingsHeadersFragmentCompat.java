/*
 * Inflates the settings headers. For each fragment type whose name is a preference key there, a
 * tap asks the host SettingsActivity to show that page.
 */
package com.google.android.apps.youtube.music.settings.fragment;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import anddea.youtube.music.R;

import unnamed.SettingsActivity;
import unnamed.SettingsFragmentType;

/** The settings' headers: each opens its page. */
public final class SettingsHeadersFragmentCompat extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.settings_headers);
        for (SettingsFragmentType type : SettingsFragmentType.values()) {
            // A type with no matching header is skipped.
            if (findPreference(type.name()) == null) continue;
            findPreference(type.name()).setOnPreferenceClickListener(preference -> {
                ((SettingsActivity) getActivity()).show(type);
                return true;
            });
        }
    }
}
