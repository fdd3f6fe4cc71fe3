package unnamed;

/** Whether a finger holds the time bar: while it scrubs the controls stay up; letting go seeks. */
public final class TouchState implements TimeBar.ScrubListener {
    private final PlayerControlsOverlay overlay;
    public boolean held;

    public TouchState(PlayerControlsOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onScrubStart() {
        held = true;
        overlay.cancelScheduledHide();
    }

    @Override
    public void onScrubEnd(long positionMs) {
        held = false;
        if (overlay.playbackController != null) overlay.playbackController.seekTo(positionMs);
        overlay.scheduleAutoHide();
    }
}
