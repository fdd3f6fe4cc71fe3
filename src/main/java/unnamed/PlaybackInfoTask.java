package unnamed;

/** Shows a new playback status on the controls: they come up, with the play, pause or replay button it calls for. */
public final class PlaybackInfoTask implements Runnable {
    private final PlayerControlsOverlay overlay;
    private final PlaybackInfo info;

    public PlaybackInfoTask(PlayerControlsOverlay overlay, PlaybackInfo info) {
        this.overlay = overlay;
        this.info = info;
    }

    @Override
    public void run() {
        overlay.playbackInfo = info;
        overlay.revealControls();
    }
}
