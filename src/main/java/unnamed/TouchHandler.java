package unnamed;

import android.view.MotionEvent;

/** Takes the player view's touches: a tap, and the swipes that expand, collapse or dismiss the player. */
public interface TouchHandler {
    void onTouchDispatch(MotionEvent event);

    void onEnterSwipe();

    void onExitSwipe();

    void onDismissGesture();

    void onEmptyEvent();
}
