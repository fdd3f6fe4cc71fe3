package unnamed;

/** A live stream's state that the player shows a slate for. */
public enum LiveStreamState {
    LIVE_STREAM_OFFLINE
}
