package com.google.android.libraries.youtube.rendering.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/** Stand-in for the rendering library's linear layout manager that can scroll its list to the top. */
public class ScrollToTopLinearLayoutManager extends LinearLayoutManager {
    public ScrollToTopLinearLayoutManager(Context context) {
        super(context);
    }
}
