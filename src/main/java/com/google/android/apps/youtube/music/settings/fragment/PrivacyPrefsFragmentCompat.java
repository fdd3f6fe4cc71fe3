package com.google.android.apps.youtube.music.settings.fragment;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import anddea.youtube.music.R;

import unnamed.PrivacyPrefsFragmentPeer;

/** The privacy settings page: a consent switch for each app that browsed media. */
public final class PrivacyPrefsFragmentCompat extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.privacy_prefs);
        new PrivacyPrefsFragmentPeer(this).addConsentSwitches();
    }
}
