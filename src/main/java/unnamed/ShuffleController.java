/*
 * Wires a shuffle button to the player's engine. initialize sets the click that toggles shuffle,
 * while attach and detach add and remove a listener that redraws the button on every playback
 * state change. show reads the engine's shuffle state into the indicator and the description.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

/** The shuffle button: a tap turns the player's shuffle on or off; while attached it shows the player's state. */
public final class ShuffleController {
    private final ImageView indicator;
    private final View button;
    private final PlaybackService service;
    /**
     * Kept in a field so that detach removes the same instance that attach added.
     */
    private final PlaybackStateListener listener = flags -> show();

    public ShuffleController(ImageView indicator, View button, PlaybackService service) {
        this.indicator = indicator;
        this.button = button;
        this.service = service;
    }

    public void initialize() {
        // Each tap flips the engine's current value; the redraw comes from the listener while
        // attached.
        button.setOnClickListener(view -> service.engine.setShuffle(!service.engine.shuffle));
        show();
    }

    public void attach() {
        service.listeners.add(listener);
        // Redraws at once so that changes made while detached are shown.
        show();
    }

    public void detach() {
        service.listeners.remove(listener);
    }

    private void show() {
        boolean on = service.engine.shuffle;
        // The indicator is activated while shuffle is on; the description uses the matching
        // shuffle_on or shuffle_off string.
        indicator.setActivated(on);
        button.setContentDescription(button.getContext().getString(on ? anddea.youtube.music.R.string.shuffle_on : anddea.youtube.music.R.string.shuffle_off));
    }
}
