/*
 * Classifies a touch by its down and up points. Under the slop on both axes it is a tap sent to
 * listener; otherwise a mostly vertical move goes to gestureListener as an enter (upward) or exit
 * (downward) swipe.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/** Tells a tap (a touch that moves less than the slop) from a swipe up (expand) or down (collapse). */
public final class TouchSlopHandler implements View.OnTouchListener {
    private final int slop;
    public TouchHandler listener;
    public TouchHandler gestureListener;
    private float downX;
    private float downY;

    public TouchSlopHandler(ViewConfiguration configuration) {
        slop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Returning true on down keeps the rest of the gesture coming to this listener.
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                // With a slop of 8, a move of (3, -20) is not a tap; |dy| > |dx| and dy < 0, so
                // onEnterSwipe runs. A move of (20, 5) is mostly horizontal and reports nothing.
                if (Math.abs(dx) < slop && Math.abs(dy) < slop) listener.onTouchDispatch(event);
                else if (Math.abs(dy) > Math.abs(dx) && dy < 0) gestureListener.onEnterSwipe();
                else if (Math.abs(dy) > Math.abs(dx)) gestureListener.onExitSwipe();
                return true;
            default:
                return event.getActionMasked() == MotionEvent.ACTION_MOVE;
        }
    }
}
