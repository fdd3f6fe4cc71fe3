package com.google.android.apps.youtube.music.ui.components.chipcloud;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The small spinner a chip shows while the content it filters loads. */
public class ChipCloudChipLoadingIndicator extends ProgressBar {
    public ChipCloudChipLoadingIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
