package unnamed;

import android.view.View;

/** A tap on the live label goes back to the live stream's head. */
public final class LiveLabelClickListener implements View.OnClickListener {
    private final PlayerControlsOverlay overlay;

    public LiveLabelClickListener(PlayerControlsOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onClick(View view) {
        if (overlay.playbackController != null) overlay.playbackController.seekTo(overlay.durationMs);
    }
}
