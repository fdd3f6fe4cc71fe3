package com.google.android.apps.youtube.music.ui.preference;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A preference shown with a seek bar, in the layout that D names. */
public class SeekBarPreference extends Preference {
    /** The layout the preference is shown in; the XML's layout until set. */
    public int D;

    public SeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        D = super.getLayoutResource();
    }

    @Override
    public int getLayoutResource() {
        return D;
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        return LayoutInflater.from(getContext()).inflate(D, parent, false);
    }
}
