package unnamed;

/** Takes the overlay's touches: they go through its chain of touch listeners. */
public final class GestureController {
    public final PlayerControlsOverlay gestureView;
    public final DispatchListener listener;
    public final TouchDispatcher.SeekStep clock;

    public GestureController(PlayerControlsOverlay gestureView, DispatchListener listener, TouchDispatcher.SeekStep clock) {
        this.gestureView = gestureView;
        this.listener = listener;
        this.clock = clock;
        gestureView.setOnTouchListener(gestureView.touchListeners);
    }
}
