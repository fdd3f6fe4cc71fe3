package com.google.android.apps.youtube.music.settings.fragment;

import android.os.Bundle;

import anddea.youtube.music.R;

import unnamed.di;

/** Hosts the privacy settings page, until the settings activity hosts it. */
public final class PrivacySettingsActivity extends di {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.pref_privacy_title);
        if (savedInstanceState == null) getFragmentManager().beginTransaction().replace(android.R.id.content, new PrivacyPrefsFragmentCompat()).commit();
    }
}
