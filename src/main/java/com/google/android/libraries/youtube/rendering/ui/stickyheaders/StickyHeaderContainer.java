/*
 * Inflates a layout chosen by the styled attribute at index 0 (default R.layout.recycler_view)
 * into this frame and expects its first child to be a RecyclerView.
 */
package com.google.android.libraries.youtube.rendering.ui.stickyheaders;

import anddea.youtube.music.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import unnamed.StickyHeaderContainerStyleable;

public final class StickyHeaderContainer extends FrameLayout {
    public StickyHeaderContainer(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public StickyHeaderContainer(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StickyHeaderContainerStyleable.attrs, defStyleAttr, 0);
        int resourceId = typedArray.getResourceId(0, R.layout.recycler_view);
        typedArray.recycle();
        LayoutInflater.from(context).inflate(resourceId, this);
        // The cast throws ClassCastException if the inflated layout's first child is not a
        // RecyclerView.
        RecyclerView recyclerView = (RecyclerView) getChildAt(0);
    }
}
