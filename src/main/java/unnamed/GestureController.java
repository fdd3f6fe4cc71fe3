package unnamed;

/** Takes the overlay's touches: they go through its chain of touch listeners. */
public final class GestureController {
    public final PlayerControlsOverlay gestureView;

    public GestureController(PlayerControlsOverlay gestureView, DispatchListener listener, TouchDispatcher.SeekStep clock) {
        this.gestureView = gestureView;
        gestureView.setOnTouchListener(gestureView.touchListeners);
    }
}
