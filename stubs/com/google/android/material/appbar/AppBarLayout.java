package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.HeaderLayoutParams;

/** Stand-in for material's AppBarLayout: a vertical bar whose offset listeners hear when it is expanded or collapsed. */
public class AppBarLayout extends LinearLayout {
    /** Hears the bar's offset change. */
    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    /** Stand-in for the behavior base: the bar's offset. */
    public static class BaseBehavior extends unnamed.ChildBehavior {
        private int topAndBottomOffset;

        public int getTopAndBottomOffset() {
            return topAndBottomOffset;
        }

        public boolean setTopAndBottomOffset(int offset) {
            topAndBottomOffset = offset;
            return true;
        }
    }

    /** Stand-in for the bar's default behavior. */
    public static class Behavior extends BaseBehavior {
    }

    private final List<OnOffsetChangedListener> listeners = new ArrayList<>();

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeOnOffsetChangedListener(OnOffsetChangedListener listener) {
        listeners.remove(listener);
    }

    /** Adds an offset listener. */
    public void h(OnOffsetChangedListener listener) {
        addOnOffsetChangedListener(listener);
    }

    /** The total scroll range. */
    public int f() {
        return getTotalScrollRange();
    }

    /** Removes an offset listener. */
    public void j(OnOffsetChangedListener listener) {
        removeOnOffsetChangedListener(listener);
    }

    /** Expands (offset 0) or collapses (offset minus the height) the bar. */
    public void setExpanded(boolean expanded, boolean animate) {
        setOffset(expanded ? 0 : -getTotalScrollRange());
    }

    /** Expands or collapses the bar. */
    public void l(boolean expanded, boolean animate) {
        setExpanded(expanded, animate);
    }

    public int getTotalScrollRange() {
        return getHeight();
    }

    /** Moves the bar to the offset and tells the listeners. */
    public void setOffset(int offset) {
        setTranslationY(offset);
        for (OnOffsetChangedListener listener : new ArrayList<>(listeners)) listener.onOffsetChanged(this, offset);
    }

    @Override
    public HeaderLayoutParams generateLayoutParams(AttributeSet attrs) {
        return new HeaderLayoutParams(getContext(), attrs);
    }

    @Override
    protected HeaderLayoutParams generateDefaultLayoutParams() {
        return new HeaderLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(android.view.ViewGroup.LayoutParams params) {
        return params instanceof HeaderLayoutParams;
    }

    @Override
    protected HeaderLayoutParams generateLayoutParams(android.view.ViewGroup.LayoutParams params) {
        return new HeaderLayoutParams(params.width, params.height);
    }
}
