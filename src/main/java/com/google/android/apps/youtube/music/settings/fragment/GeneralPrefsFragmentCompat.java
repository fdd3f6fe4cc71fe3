/*
 * Builds the general settings page from its XML resource alone, with no listeners or state of its
 * own.
 */
package com.google.android.apps.youtube.music.settings.fragment;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import anddea.youtube.music.R;

/** The general settings page. */
public final class GeneralPrefsFragmentCompat extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.general_prefs);
    }
}
