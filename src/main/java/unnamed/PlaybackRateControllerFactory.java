package unnamed;

import com.google.android.libraries.youtube.common.ui.YouTubeButton;

/** Makes the speed button's controller on the player; its tap opens the speed slider. */
public final class PlaybackRateControllerFactory {
    private final PlaybackService service;
    private final Runnable openSlider;

    public PlaybackRateControllerFactory(PlaybackService service, Runnable openSlider) {
        this.service = service;
        this.openSlider = openSlider;
    }

    public PlaybackRateController create(YouTubeButton button) {
        return new PlaybackRateController(button, service, openSlider);
    }
}
