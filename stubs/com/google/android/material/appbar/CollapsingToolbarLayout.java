package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for material's CollapsingToolbarLayout: a frame that holds the toolbar and its background; its own title is not drawn (the toolbar shows the page's). */
public class CollapsingToolbarLayout extends FrameLayout {
    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(CharSequence title) {
    }

    public void setTitleEnabled(boolean enabled) {
    }
}
