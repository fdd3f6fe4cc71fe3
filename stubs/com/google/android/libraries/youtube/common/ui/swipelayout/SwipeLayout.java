package com.google.android.libraries.youtube.common.ui.swipelayout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.List;

/**
 * Stand-in for the maker's UI library's swipe layout: a row whose content (the last child) slides
 * sideways under a swipe to reveal the action views behind it, at the start or at the end.
 */
public class SwipeLayout extends FrameLayout {
    /** The actions revealed by a swipe towards the start, and towards the end. */
    public final LinearLayout primaryActions;
    public final LinearLayout secondaryActions;
    /** The listeners told when the row opens (i) and closes (m), or null. */
    public Runnable i;
    public Runnable m;
    /** The background drawn behind the revealed actions. */
    public Drawable s;
    private float downX;
    private float startOffset;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        primaryActions = new LinearLayout(context);
        secondaryActions = new LinearLayout(context);
        addView(primaryActions, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        addView(secondaryActions, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
    }

    /** Replaces the action views of one side. */
    public final void setActions(LinearLayout side, List<View> views) {
        side.removeAllViews();
        for (View view : views) {
            side.addView(view);
        }
    }

    private View content() {
        return getChildAt(getChildCount() - 1);
    }

    /** Closes the row: the content covers the actions again. */
    public final void j() {
        View content = content();
        if (content != primaryActions && content != secondaryActions) {
            content.setTranslationX(0);
        }
        setBackground(null);
    }

    /** Slides the content by the offset: negative reveals the primary actions, positive the secondary ones. */
    public final void slideTo(float offset) {
        View content = content();
        float limit = offset < 0 ? primaryActions.getWidth() : secondaryActions.getWidth();
        if ((offset < 0 ? primaryActions : secondaryActions).getChildCount() == 0) {
            offset = 0;
        }
        float clamped = limit > 0 ? Math.max(-limit, Math.min(limit, offset)) : offset;
        content.setTranslationX(clamped);
        setBackground(clamped != 0 ? s : null);
        Runnable listener = clamped != 0 ? i : m;
        if (listener != null) {
            listener.run();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            startOffset = content().getTranslationX();
            return false;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > 24;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE || event.getActionMasked() == MotionEvent.ACTION_UP) {
            slideTo(startOffset + event.getX() - downX);
            return true;
        }
        return event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }
}
