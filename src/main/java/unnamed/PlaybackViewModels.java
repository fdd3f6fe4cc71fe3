package unnamed;

/** Playback view model helpers. */
public final class PlaybackViewModels {
    private PlaybackViewModels() {
    }

    /** Whether the model shows a video; none is the song. */
    public static boolean isVideo(PlaybackViewModel model) {
        return model != null && model.video;
    }
}
