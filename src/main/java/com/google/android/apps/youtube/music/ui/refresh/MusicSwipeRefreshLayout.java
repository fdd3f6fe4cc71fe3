package com.google.android.apps.youtube.music.ui.refresh;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The app's pull-to-refresh frame around a page's list. */
public class MusicSwipeRefreshLayout extends SwipeRefreshLayout {
    public MusicSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    /** The frame is tagged, so the page's pull finds it. */
    public MusicSwipeRefreshLayout(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        setTag("swipe-to-refresh");
    }
}
