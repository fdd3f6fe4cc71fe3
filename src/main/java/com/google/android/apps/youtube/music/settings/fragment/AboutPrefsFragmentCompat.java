/*
 * Inflates the about page and wires its terms-of-service entry, so that a tap on it goes to a
 * listener built around this fragment's peer.
 */
package com.google.android.apps.youtube.music.settings.fragment;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import anddea.youtube.music.R;

import unnamed.AboutSettingsPeer;
import unnamed.TermsOfServiceListener;

/** The about page: the terms of service open their page. */
public final class AboutPrefsFragmentCompat extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.about_prefs);
        TermsOfServiceListener terms = new TermsOfServiceListener(new AboutSettingsPeer(this));
        // The listener returns true, which marks the click as handled.
        findPreference(getString(R.string.pref_terms_of_service_key)).setOnPreferenceClickListener(preference -> {
            terms.a();
            return true;
        });
    }
}
