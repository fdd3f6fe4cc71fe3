package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for material's AppBarLayout.ScrollingViewBehavior: lays a view below the app bar, overlapping it by the overlay top. */
public class AppBarLayout$ScrollingViewBehavior extends unnamed.ChildBehavior {
    private int overlayTop;

    public AppBarLayout$ScrollingViewBehavior() {
    }

    public AppBarLayout$ScrollingViewBehavior(Context context, AttributeSet attrs) {
    }

    public void setOverlayTop(int overlayTop) {
        this.overlayTop = overlayTop;
    }

    public int getOverlayTop() {
        return overlayTop;
    }
}
