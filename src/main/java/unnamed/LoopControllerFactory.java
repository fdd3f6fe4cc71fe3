/*
 * Holds the playback service so that each repeat-button controller it makes shares that service
 * with the indicator and button passed in.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

/** Makes the repeat button's controller on the player. */
public final class LoopControllerFactory {
    private final PlaybackService service;

    public LoopControllerFactory(PlaybackService service) {
        this.service = service;
    }

    public LoopController create(ImageView indicator, View button) {
        return new LoopController(indicator, button, service);
    }
}
