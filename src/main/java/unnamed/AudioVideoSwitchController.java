package unnamed;

import android.widget.FrameLayout;

/** The page's song/video switch. */
public final class AudioVideoSwitchController {
    public final FrameLayout container;

    public AudioVideoSwitchController(FrameLayout container) {
        this.container = container;
    }
}
