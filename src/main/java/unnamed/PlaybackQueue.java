package unnamed;

/** The player's queue, as the sheet shows it. */
public final class PlaybackQueue {
}
