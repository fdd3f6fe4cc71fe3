/*
 * A spinner for choosing among voting options that the caller supplies, restyled by every
 * constructor with the spinner_background drawable. setOptions wraps the given array in a
 * VotingAdapter and selects the caller's starting position. Accessibility events are filtered
 * before they reach the base class.
 */
package com.google.android.apps.youtube.music.playlist.voting;

import anddea.youtube.music.R;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;

import unnamed.IconResolver;
import unnamed.VotingAdapter;
import unnamed.VotingOption;

public class PlaylistVotingSpinner extends AppCompatSpinner {

    public PlaylistVotingSpinner(Context context) {
        super(context);
        setBackgroundResource(R.drawable.spinner_background);
    }

    public PlaylistVotingSpinner(Context context, int i) {
        super(context, i);
        // This runs after super, so it overrides any background from attributes or the theme,
        // matching the other constructors.
        setBackgroundResource(R.drawable.spinner_background);
    }

    public PlaylistVotingSpinner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setBackgroundResource(R.drawable.spinner_background);
    }

    public PlaylistVotingSpinner(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setBackgroundResource(R.drawable.spinner_background);
    }

    public PlaylistVotingSpinner(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        setBackgroundResource(R.drawable.spinner_background);
    }

    public PlaylistVotingSpinner(Context context, AttributeSet attributeSet, int i, int i2, Resources.Theme theme) {
        super(context, attributeSet, i, i2, theme);
        setBackgroundResource(R.drawable.spinner_background);
    }

    public final void setOptions(VotingOption[] votingOptionArr, int i, IconResolver iconResolver) {
        setAdapter(new VotingAdapter(getContext(), this.a, votingOptionArr, iconResolver));
        // The index i is a position in votingOptionArr, because the adapter was built from that
        // array just above; passing 0, for example, selects its first element.
        setSelection(i);
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        // Only accessibility-focus events are passed on.
        if (accessibilityEvent.getEventType() == 32768) {
            // Event types other than accessibility focus are left without the base class's view
            // properties.
            super.onInitializeAccessibilityEvent(accessibilityEvent);
        }
    }
}
