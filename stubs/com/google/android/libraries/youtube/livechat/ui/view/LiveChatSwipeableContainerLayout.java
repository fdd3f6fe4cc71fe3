package com.google.android.libraries.youtube.livechat.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Stand-in for the live chat library's swipeable container: b allows swiping, c dismissing; a
 * swipe down past a third of the height tells f.
 */
public class LiveChatSwipeableContainerLayout extends FrameLayout {
    public interface DismissListener {
        void onDismiss();
    }

    public boolean b;
    public boolean c;
    public DismissListener f;
    private float downY;

    public LiveChatSwipeableContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!b) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) downY = event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP && c && f != null && event.getY() - downY > getHeight() / 3f) f.onDismiss();
        return true;
    }
}
