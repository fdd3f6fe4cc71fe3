/*
 * A two-state preference that, when built from a context, uses the app's switch layout as its
 * widget.
 */
package com.google.android.apps.youtube.music.ui.preference;

import android.content.Context;

import androidx.preference.TwoStatePreference;

/** A preference with a switch. */
public class SwitchCompatPreference extends TwoStatePreference {
    public SwitchCompatPreference(Context context) {
        super(context);
        setWidgetLayoutResource(anddea.youtube.music.R.layout.preference_switch);
    }
}
