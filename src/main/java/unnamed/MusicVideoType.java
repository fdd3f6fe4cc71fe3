package unnamed;

/** What a song is: a song (art track), an official video, a user video, or a podcast episode. */
public enum MusicVideoType {
    MUSIC_VIDEO_TYPE_UNKNOWN(0), MUSIC_VIDEO_TYPE_ATV(1), MUSIC_VIDEO_TYPE_OMV(2), MUSIC_VIDEO_TYPE_UGC(3), MUSIC_VIDEO_TYPE_PODCAST_EPISODE(4);

    public final int number;

    MusicVideoType(int number) {
        this.number = number;
    }
}
