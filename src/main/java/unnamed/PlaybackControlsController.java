/*
 * Keeps the play/pause button's spoken description in step with the playback service by installing
 * an updater on the controls.
 */
package unnamed;

import android.widget.ImageView;

import com.google.android.apps.youtube.music.watchpage.MusicPlaybackControls;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Shows the player's state on the page's controls: pause while playing, play otherwise. */
public final class PlaybackControlsController {
    public PlaybackControlsController(MusicPlaybackControls controls, PlaybackService service, PlaybackDataLogger dataLogger,
            PlaybackStateSource stateSource, SeekListener seekListener, ScheduledExecutorService scheduledExecutor, Executor executor,
            ResponseMetadataProvider metadata, SeekbarVisibilityController seekbarVisibility, SkipAdIdGenerator skipAdIds,
            CaptionDialogListener captionDialogListener, WatchController watchController, FeatureFlags flags) {
        ImageView playPause = controls.findViewById(anddea.youtube.music.R.id.player_control_play_pause_replay_button);
        // The updater asks the service each time it runs, so the description reads pause while the
        // service plays and play otherwise.
        controls.buttonsUpdater = () -> playPause.setContentDescription(controls.getContext().getString(service.isPlaying()
                ? anddea.youtube.music.R.string.accessibility_pause : anddea.youtube.music.R.string.accessibility_play));
        // Called once right away, so the description is right before any later update.
        controls.updateButtons();
    }
}
