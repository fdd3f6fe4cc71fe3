package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for androidx's SwipeRefreshLayout: a pull down on its list, started while the list is at
 * its top and longer than the trigger distance, marks it refreshing and tells the listener.
 */
public class SwipeRefreshLayout extends FrameLayout {
    /** Tells that the user pulled to refresh. */
    public interface OnRefreshListener {
        void onRefresh();
    }

    /** Whether it is refreshing. */
    public boolean b;
    private OnRefreshListener listener;
    private float downY = -1;
    private final float triggerDistance;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        triggerDistance = 64 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /** Sets the spinner's colours; the stand-in draws no spinner. */
    public void i(int... colors) {
    }

    public void setRefreshing(boolean refreshing) {
        b = refreshing;
    }

    private boolean childAtTop() {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        return child == null || !child.canScrollVertically(-1) && child.getScrollY() == 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) downY = childAtTop() && !b ? event.getY() : -1;
        return downY >= 0 && event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getY() - downY > 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = childAtTop() && !b ? event.getY() : -1;
            return downY >= 0;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && downY >= 0) {
            boolean pulled = event.getY() - downY > triggerDistance;
            downY = -1;
            if (pulled) {
                b = true;
                if (listener != null) listener.onRefresh();
            }
        }
        return downY >= 0 || event.getActionMasked() == MotionEvent.ACTION_UP;
    }
}
