package unnamed;

import android.view.View;
import android.widget.ImageView;

/** The repeat button: each tap moves the player from no repeat to the queue's, to the song's, and back; while attached it shows the player's state. */
public final class LoopController {
    private static final int[] LABELS = {anddea.youtube.music.R.string.repeat_off, anddea.youtube.music.R.string.repeat_all, anddea.youtube.music.R.string.repeat_one};
    private final ImageView indicator;
    private final View button;
    private final PlaybackService service;
    private final PlaybackStateListener listener = flags -> show();

    public LoopController(ImageView indicator, View button, PlaybackService service) {
        this.indicator = indicator;
        this.button = button;
        this.service = service;
    }

    public void initialize() {
        button.setOnClickListener(view -> service.engine.setRepeat((service.engine.repeat + 1) % 3));
        show();
    }

    public void attach() {
        service.listeners.add(listener);
        show();
    }

    public void detach() {
        service.listeners.remove(listener);
    }

    private void show() {
        int mode = service.engine.repeat;
        indicator.setActivated(mode != 0);
        indicator.setImageLevel(mode);
        button.setContentDescription(button.getContext().getString(LABELS[mode]));
    }
}
