package unnamed;

/** Hears what the player does: its state, its stop, its media type and its progress. */
public interface PlaybackCallbacks {
    void onPlaybackInfoChanged(PlaybackInfo info);

    void onPlaybackStopped();

    void onMediaTypeChanged(MediaType type);

    void onProgressChanged(long positionMs, long bufferedMs, long totalMs, long liveMs);

    void updateProgress(long positionMs, long bufferedMs, long totalMs, long liveMs);
}
