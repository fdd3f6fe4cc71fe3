/*
 * A spinner for picking a playlist privacy setting, which every constructor restyles with the
 * spinner_background drawable. setOptions has to run before getSelectedPrivacyValue: it installs
 * an adapter built from all PlaylistPrivacy constants and preselects the one returned by
 * fromId(2). getSelectedPrivacyValue then reads the value of the current item. Accessibility
 * events are filtered before they reach the base class.
 */
package com.google.android.apps.youtube.music.playlist.privacy;

import anddea.youtube.music.R;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;

import unnamed.IconResolver;
import unnamed.PlaylistPrivacy;
import unnamed.PrivacyAdapter;
import unnamed.PrivacyOption;

public class PlaylistPrivacySpinner extends AppCompatSpinner {

    public PlaylistPrivacySpinner(Context context) {
        super(context);
        // This runs after super, so it replaces any background the base constructor applied from
        // attributes or the theme; the same holds in each constructor below.
        setBackgroundResource(R.drawable.spinner_background);
    }

    public PlaylistPrivacySpinner(Context context, int i) {
        super(context, i);
        setBackgroundResource(R.drawable.spinner_background);
    }

    public PlaylistPrivacySpinner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setBackgroundResource(R.drawable.spinner_background);
    }

    public PlaylistPrivacySpinner(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setBackgroundResource(R.drawable.spinner_background);
    }

    public PlaylistPrivacySpinner(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        setBackgroundResource(R.drawable.spinner_background);
    }

    public PlaylistPrivacySpinner(Context context, AttributeSet attributeSet, int i, int i2, Resources.Theme theme) {
        super(context, attributeSet, i, i2, theme);
        setBackgroundResource(R.drawable.spinner_background);
    }

    public final void setOptions(IconResolver iconResolver) {
        setAdapter(new PrivacyAdapter(getContext(), this.a, PlaylistPrivacy.values(), iconResolver));
        // Selection is by ordinal, so this relies on the adapter keeping the order of values() as
        // its item positions.
        setSelection(PlaylistPrivacy.fromId(2).ordinal());
    }

    public final int getSelectedPrivacyValue() {
        // The cast needs PrivacyOption items; with no adapter or no selection, getSelectedItem
        // returns null and this throws NullPointerException.
        return ((PrivacyOption) getSelectedItem()).getValue();
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        // Only accessibility-focus events are passed on.
        if (accessibilityEvent.getEventType() == 32768) {
            // Other event types skip the base initialization, so they lack the view properties the
            // superclass would fill in.
            super.onInitializeAccessibilityEvent(accessibilityEvent);
        }
    }
}
