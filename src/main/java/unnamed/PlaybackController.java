package unnamed;

/** Stops the player. */
public interface PlaybackController {
    void reset();

    /** The playing song's id, or null. */
    String getVideoId();

    /** The list the song plays from, or null. */
    String getPlaylistId();

    boolean isPlaying();

    void stop();

    void restart();

    void play();

    void pause();

    void seekTo(long positionMs);

    void seekWithSource(long positionMs, SeekSource source);

    /** Where the controls tell the player whether they show. */
    CommandSink commands();

    interface CommandSink {
        void send(PlaybackCommand command);
    }
}
