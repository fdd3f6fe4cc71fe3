package unnamed;

/** What the gesture controller tells the overlay of: the overlay it works for. */
public final class DispatchListener {
    public final PlayerControlsOverlay overlay;

    public DispatchListener(PlayerControlsOverlay overlay) {
        this.overlay = overlay;
    }
}
