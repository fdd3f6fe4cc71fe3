package unnamed;

/** Where playback stands. */
public enum PlaybackStatus {
    NEW, PLAYING, PAUSED, ENDED, RECOVERABLE_ERROR
}
