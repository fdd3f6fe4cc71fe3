/*
 * The constructor adds this controller to the playback service's listeners, so it hears changes
 * from then on. Each change of the playback flags makes the controls update their buttons,
 * whatever the new flags are.
 */
package unnamed;

import com.google.android.apps.youtube.music.watchpage.MusicPlaybackControls;

/** Keeps the page's controls showing the player's state as it changes. */
public final class MiniPlayerControlsController implements PlaybackStateListener {
    private final MusicPlaybackControls controls;

    public MiniPlayerControlsController(PlaybackService service, QueueService queueService, MusicPlaybackControls controls, Integer type) {
        this.controls = controls;
        service.listeners.add(this);
    }

    @Override
    public void onPlaybackFlagsChanged(int flags) {
        controls.updateButtons();
    }
}
