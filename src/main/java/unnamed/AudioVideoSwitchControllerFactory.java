package unnamed;

import android.widget.FrameLayout;

/** Makes the song/video switch in its container. */
public final class AudioVideoSwitchControllerFactory {
    public AudioVideoSwitchController create(FrameLayout container) {
        return new AudioVideoSwitchController(container);
    }
}
