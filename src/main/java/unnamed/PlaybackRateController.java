package unnamed;

import com.google.android.libraries.youtube.common.ui.YouTubeButton;

/** The speed button: shows the speed the player plays at; bound to the player, a tap opens the speed slider. */
public final class PlaybackRateController {
    private final YouTubeButton button;
    private final PlaybackService service;
    private final Runnable openSlider;
    private PlaybackService bound;
    private final PlaybackStateListener listener = flags -> update();

    public PlaybackRateController(YouTubeButton button, PlaybackService service, Runnable openSlider) {
        this.button = button;
        this.service = service;
        this.openSlider = openSlider;
    }

    /** Binds the button to the player; null unbinds it. */
    public void bind(PlaybackService player) {
        if (bound != null) bound.listeners.remove(listener);
        bound = player;
        if (player != null) player.listeners.add(listener);
        button.setOnClickListener(player == null || openSlider == null ? null : view -> openSlider.run());
    }

    /** Shows the player's speed, binding the button first when it is not. */
    public void update() {
        if (bound == null) bind(service);
        float speed = service.engine.speed;
        button.setText((speed == (int) speed ? String.valueOf((int) speed) : String.valueOf(speed)) + "\u00d7");
    }
}
