package com.google.android.apps.youtube.music.watchpage.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The now-playing page's sheet of tabs (up next, lyrics, related) under the player. */
public class PlayerBottomSheet extends LinearLayout {
    public PlayerBottomSheet(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
