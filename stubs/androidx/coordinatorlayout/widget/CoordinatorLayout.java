/*
 * Lays children over each other as a FrameLayout and moves only a child whose params carry a
 * scrolling view behavior below the app bar; unlike androidx, no other behavior measures, lays out
 * or reacts to nested scrolling, and the app bar does not scroll away.
 */
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.AppBarLayout$ScrollingViewBehavior;

import unnamed.axe;

/**
 * Stand-in for androidx's CoordinatorLayout: a frame whose children are laid over each other,
 * except that a child with a scrolling view behavior goes below the app bar, overlapping it by the
 * behavior's overlay top.
 */
public class CoordinatorLayout extends FrameLayout {

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private AppBarLayout appBar() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof AppBarLayout && getChildAt(i).getVisibility() != GONE) return (AppBarLayout) getChildAt(i);
        }
        return null;
    }

    private static int belowAppBar(View child, AppBarLayout appBar) {
        if (appBar == null || !(child.getLayoutParams() instanceof axe)) return 0;
        Object behavior = ((axe) child.getLayoutParams()).a;
        if (!(behavior instanceof AppBarLayout$ScrollingViewBehavior)) return 0;
        return Math.max(0, appBar.getMeasuredHeight() - ((AppBarLayout$ScrollingViewBehavior) behavior).getOverlayTop());
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        AppBarLayout appBar = appBar();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int offset = belowAppBar(child, appBar);
            if (offset > 0) {
                child.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(Math.max(0, getMeasuredHeight() - offset), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        AppBarLayout appBar = appBar();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int offset = belowAppBar(child, appBar);
            if (offset > 0) child.layout(0, offset, child.getMeasuredWidth(), offset + child.getMeasuredHeight());
        }
    }

    @Override
    public axe generateLayoutParams(AttributeSet attrs) {
        return new axe(getContext(), attrs);
    }

    @Override
    protected axe generateDefaultLayoutParams() {
        return new axe(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof axe;
    }

    @Override
    protected axe generateLayoutParams(ViewGroup.LayoutParams params) {
        return new axe(params.width, params.height);
    }
}
