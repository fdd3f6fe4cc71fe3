package unnamed;

/** Logs playback. */
public final class PlaybackDataLogger {
}
