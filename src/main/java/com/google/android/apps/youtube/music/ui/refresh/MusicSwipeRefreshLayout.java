package com.google.android.apps.youtube.music.ui.refresh;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The app's pull-to-refresh frame around a page's list. */
public class MusicSwipeRefreshLayout extends SwipeRefreshLayout {
    public MusicSwipeRefreshLayout(Context context) {
        super(context);
    }
}
