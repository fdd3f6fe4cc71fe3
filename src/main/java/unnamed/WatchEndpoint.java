package unnamed;

/** A command that plays a song. */
public final class WatchEndpoint {
    public static final WatchEndpoint DEFAULT_INSTANCE = new WatchEndpoint("");
    public final String videoId;

    public WatchEndpoint(String videoId) {
        this.videoId = videoId;
    }
}
