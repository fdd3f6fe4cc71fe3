package com.google.android.apps.youtube.music.browse;

import android.content.Context;
import android.util.AttributeSet;

/** How the manage-unlimited page's content scrolls under its toolbar: lower when a header shows. */
public class BrowseUnlimitedFragmentScrollingViewBehavior {
    public boolean hasHeader;

    public BrowseUnlimitedFragmentScrollingViewBehavior(Context context, AttributeSet attrs) {
    }
}
