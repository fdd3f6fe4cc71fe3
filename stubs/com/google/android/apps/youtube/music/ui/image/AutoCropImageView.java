package com.google.android.apps.youtube.music.ui.image;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Stand-in for the music app's UI library's image view that crops its image to fill it when asked. */
public class AutoCropImageView extends ImageView {
    /** Whether the image is cropped to fill the view (in full screen) rather than fitted. */
    public boolean d;

    public AutoCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageDrawable(android.graphics.drawable.Drawable drawable) {
        super.setImageDrawable(drawable);
        setScaleType(d ? ScaleType.CENTER_CROP : ScaleType.FIT_CENTER);
    }
}
