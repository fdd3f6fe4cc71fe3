package unnamed;

/** A command that plays a song. */
public final class WatchEndpoint {
    public static final WatchEndpoint DEFAULT_INSTANCE = new WatchEndpoint("");
    public final String videoId;
    /** The album or playlist the song plays from, none for the song alone. */
    public String playlistId;

    public WatchEndpoint(String videoId) {
        this.videoId = videoId;
    }
}
