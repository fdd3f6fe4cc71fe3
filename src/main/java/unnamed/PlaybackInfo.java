package unnamed;

/** The player's status, and whether it is buffering. */
public final class PlaybackInfo {
    public final PlaybackStatus status;
    public final boolean buffering;

    public PlaybackInfo(PlaybackStatus status, boolean buffering) {
        this.status = status;
        this.buffering = buffering;
    }

    /** An error shows in place of the controls. */
    public boolean isActive() {
        return status == PlaybackStatus.RECOVERABLE_ERROR;
    }

    /** Something is loaded. */
    public boolean isPrepared() {
        return status != PlaybackStatus.NEW;
    }

    public boolean isPlayable() {
        return status == PlaybackStatus.PLAYING || status == PlaybackStatus.PAUSED || status == PlaybackStatus.ENDED;
    }
}
