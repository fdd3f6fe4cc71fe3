package unnamed;

/** What the player shows: the song, or its video. */
public final class PlaybackViewModel {
    public final String videoId;
    public final boolean video;

    public PlaybackViewModel(String videoId, boolean video) {
        this.videoId = videoId;
        this.video = video;
    }
}
