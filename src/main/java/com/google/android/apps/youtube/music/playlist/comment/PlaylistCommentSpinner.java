/*
 * A spinner that swaps in spinner_background once inflation finishes and filters how accessibility
 * events are initialized. Only accessibility-focus events reach the parent's
 * onInitializeAccessibilityEvent; for every other type this method leaves the event untouched. The
 * six constructors only forward their arguments to the matching AppCompatSpinner constructors.
 */
package com.google.android.apps.youtube.music.playlist.comment;

import anddea.youtube.music.R;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;

/**
 * A spinner with its own background that only initializes accessibility-focused events.
 */
public class PlaylistCommentSpinner extends AppCompatSpinner {

    public PlaylistCommentSpinner(Context context) {
        super(context);
    }

    public PlaylistCommentSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaylistCommentSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PlaylistCommentSpinner(
            Context context, AttributeSet attrs, int defStyle, int popupTheme) {
        super(context, attrs, defStyle, popupTheme);
    }

    public PlaylistCommentSpinner(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes,
            Resources.Theme popupTheme) {
        super(context, attrs, defStyleAttr, defStyleRes, popupTheme);
    }

    public PlaylistCommentSpinner(Context context, int mode) {
        super(context, mode);
    }

    @Override
    protected final void onFinishInflate() {
        // The background is set after super and after XML attributes were applied, so it replaces
        // any background given in layout XML. A spinner built in code never gets onFinishInflate
        // and keeps its default background.
        super.onFinishInflate();

        setBackgroundResource(R.drawable.spinner_background);
    }

    /** Passes only TYPE_VIEW_ACCESSIBILITY_FOCUSED events to super.onInitializeAccessibilityEvent(). */
    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
            super.onInitializeAccessibilityEvent(event);
        }
    }
}
