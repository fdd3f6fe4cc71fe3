package unnamed;

/** Logs the taps on the playback controls. */
public final class PlaybackInteractionLogger {
}
