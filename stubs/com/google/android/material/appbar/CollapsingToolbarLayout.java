package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for material's CollapsingToolbarLayout: a frame that holds the toolbar and its background, with a title it may show. */
public class CollapsingToolbarLayout extends FrameLayout {
    private CharSequence title;
    private boolean titleEnabled = true;

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setTitleEnabled(boolean enabled) {
        titleEnabled = enabled;
    }
}
