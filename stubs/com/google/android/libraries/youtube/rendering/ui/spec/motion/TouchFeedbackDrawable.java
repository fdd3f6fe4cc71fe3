package com.google.android.libraries.youtube.rendering.ui.spec.motion;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;

/** Stand-in for the rendering library's touch feedback background: a ripple of the touch colour over the background. */
public class TouchFeedbackDrawable extends RippleDrawable {
    public TouchFeedbackDrawable(int color, int density, int radius, Drawable background, Drawable mask) {
        super(ColorStateList.valueOf(color), background, mask);
        // -1 and -2 leave the ripple to fill the bounds; a positive radius is in pixels.
        if (radius > 0) setRadius(radius);
    }
}
