/*
 * Holds the player service and now-playing store once and passes both into each switch controller
 * it creates, so a caller only supplies the container the switch goes in.
 */
package unnamed;

import android.widget.FrameLayout;

/** Makes the song/video switch in its container, on the player. */
public final class AudioVideoSwitchControllerFactory {
    private final PlaybackService service;
    private final NowPlayingStore store;

    public AudioVideoSwitchControllerFactory(PlaybackService service, NowPlayingStore store) {
        this.service = service;
        this.store = store;
    }

    public AudioVideoSwitchController create(FrameLayout container) {
        return new AudioVideoSwitchController(container, service, store);
    }
}
