package com.google.android.libraries.youtube.common.ui;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/** Stand-in for the common UI library's text view: the framework's text view, inflated from layouts. */
public class YouTubeTextView extends AppCompatTextView {

    public YouTubeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
