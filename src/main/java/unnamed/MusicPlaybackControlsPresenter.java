/*
 * Extends the base playback controls presenter with shuffle, loop and playback rate controllers
 * found in the MusicPlaybackControls view and tied to its visibility. The constructor builds each
 * controller from its factory and initializes shuffle and loop. onShown attaches them and onHidden
 * detaches them. The rate controller is updated on show and bound to null on hide, but only while
 * the playback rate button flag is on. Both overrides call the base version first.
 */
package unnamed;

import anddea.youtube.music.R;

import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.youtube.music.watchpage.MusicPlaybackControls;
import com.google.android.libraries.youtube.common.ui.YouTubeButton;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class MusicPlaybackControlsPresenter extends PlaybackControlsPresenterBase {
    private final ShuffleController shuffleController;

    private final LoopController loopController;

    private final PlaybackRateController rateController;

    private final FeatureFlags preferences;

    public MusicPlaybackControlsPresenter(MusicPlaybackControls playbackControls, PlaybackInteractionLogger interactionLogger, EventCreator eventCreator, EventLogger eventLogger, ReplayControlsController replayControlsPresenterController, ScheduledExecutorService storyFetchExecutor, Executor mainExecutor, ShuffleControllerFactory shuffleControllerFactory, LoopControllerFactory loopControllerFactory, WatchWhileLayoutProvider watchWhileLayoutHolder, ViewTracker viewTracker, PlaybackRateControllerFactory playbackRateControllerFactory, FeatureFlags preferences) {
        super(interactionLogger, eventLogger, playbackControls, replayControlsPresenterController, storyFetchExecutor, mainExecutor, eventCreator, watchWhileLayoutHolder, viewTracker);
        this.preferences = preferences;
        // The same flags object is handed to the controls' state, so the view and this presenter
        // read one source.
        playbackControls.controlsState.preferences = preferences;
        View shuffleButtonView = playbackControls.findViewById(R.id.playback_queue_shuffle_button_view);
        // Shuffle and loop share the indicator id, so each lookup is scoped to its own button
        // container to get the right ImageView.
        ImageView shuffleView = (ImageView) shuffleButtonView.findViewById(R.id.playback_control_indicator);
        View loopButtonView = playbackControls.findViewById(R.id.playback_queue_loop_button_view);
        ImageView loopView = (ImageView) loopButtonView.findViewById(R.id.playback_control_indicator);

        shuffleController = shuffleControllerFactory.create(shuffleView, shuffleButtonView);
        shuffleController.initialize();
        loopController = loopControllerFactory.create(loopView, loopButtonView);
        loopController.initialize();
        // The rate controller is built whatever the flag says; only its update and bind calls are
        // gated by it.
        rateController = playbackRateControllerFactory.create((YouTubeButton) playbackControls.findViewById(R.id.playback_rate_text_button));
    }

    @Override
    public final void onHidden() {
        super.onHidden();
        ShuffleController shuffleController = this.shuffleController;
        if (shuffleController != null) {
            shuffleController.detach();
        }

        LoopController loopController = this.loopController;
        if (loopController != null) {
            loopController.detach();
        }

        if (preferences.isPlaybackRateButtonEnabled()) {
            PlaybackRateController rateController = this.rateController;
            if (rateController != null) {
                // bind(null) on hide is paired with update() on show, and both are skipped when
                // the flag is off.
                rateController.bind(null);
            }
        }
    }

    @Override
    public final void onShown() {
        super.onShown();
        shuffleController.attach();
        loopController.attach();

        if (preferences.isPlaybackRateButtonEnabled()) {
            PlaybackRateController rateController = this.rateController;
            new InteractionContext();
            rateController.update();
        }
    }
}
