package unnamed;

import android.view.MotionEvent;
import java.time.Duration;

/**
 * The dispatcher of the player's touches to its gestures, when one takes them (enabled); the step
 * that rewind and fast-forward seek by.
 */
public final class TouchDispatcher {
    /** The step that rewind and fast-forward seek by. */
    public interface SeekStep {
        Duration now();
    }

    public final SeekStep clock = () -> Duration.ofSeconds(10);
    public GestureController gestureController;
    public boolean attached;
    public boolean enabled;

    /** Hands the touch to the gesture controller's view; a touch it doesn't take is an empty event. */
    public void dispatch(MotionEvent event, TouchHandler handler) {
        if (!attached || gestureController == null || !gestureController.gestureView.onTouchEvent(event)) handler.onEmptyEvent();
    }
}
