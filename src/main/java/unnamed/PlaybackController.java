package unnamed;

/** Stops the player. */
public interface PlaybackController {
    void reset();

    /** The playing song's id, or null. */
    String getVideoId();

    /** The list the song plays from, or null. */
    String getPlaylistId();

    boolean isPlaying();

    void pause();
}
