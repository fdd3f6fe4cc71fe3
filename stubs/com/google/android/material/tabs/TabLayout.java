package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Stand-in for material's TabLayout: a row of tabs, one selected, that tells a listener which is tapped. */
public class TabLayout extends LinearLayout {
    /** Hears a tab being selected. */
    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    private OnTabSelectedListener listener;
    private int selected = -1;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /** Adds a tab with the title and icon; the tab's view is a text view. */
    public TextView addTab(CharSequence title, Drawable icon) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        // The selected tab's title is white, the others' a lighter grey, on the dark app bar.
        tab.setTextColor(new ColorStateList(new int[][] {{android.R.attr.state_selected}, {}}, new int[] {0xFFFFFFFF, 0xFFB0B0B0}));
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        tab.setPadding(padding, padding, padding, padding);
        tab.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        int position = getChildCount();
        tab.setOnClickListener(view -> selectTab(position));
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return tab;
    }

    public void removeAllTabs() {
        removeAllViews();
        selected = -1;
    }

    public int getTabCount() {
        return getChildCount();
    }

    /** Selects the tab and tells the listener. */
    public void selectTab(int position) {
        selected = position;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(i == position);
        if (listener != null) listener.onTabSelected(position);
    }
}
