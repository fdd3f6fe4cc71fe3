package com.google.android.libraries.youtube.player.features.storyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for the player library's storyboard preview shown over the time bar while it is scrubbed: the time scrubbed to. */
public class ScrubbedPreviewView extends TextView {
    public ScrubbedPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
