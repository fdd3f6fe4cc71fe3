/*
 * Makes a new ShuffleController for each indicator and button pair, all of them sharing the one
 * PlaybackService given to the factory.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

/** Makes the shuffle button's controller on the player. */
public final class ShuffleControllerFactory {
    private final PlaybackService service;

    public ShuffleControllerFactory(PlaybackService service) {
        this.service = service;
    }

    public ShuffleController create(ImageView indicator, View button) {
        return new ShuffleController(indicator, button, service);
    }
}
