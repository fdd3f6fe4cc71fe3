package unnamed;

/** Whether the song/video switch calls the sound side "audio" (user videos, episodes) rather than "song". */
public final class MusicVideoTypeUtil {
    private MusicVideoTypeUtil() {
    }

    public static boolean usesAudioLabel(MusicVideoType type) {
        return type == MusicVideoType.MUSIC_VIDEO_TYPE_UGC || type == MusicVideoType.MUSIC_VIDEO_TYPE_PODCAST_EPISODE;
    }
}
