package com.google.android.libraries.youtube.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** Stand-in for the maker's common UI library's button, on the framework's Button. */
public class YouTubeButton extends Button {
    public YouTubeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
