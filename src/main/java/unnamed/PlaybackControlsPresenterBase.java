/*
 * Watches each layout pass of the controls and calls onShown or onHidden only when their shown
 * state flips; subclasses override those hooks.
 */
package unnamed;

import com.google.android.apps.youtube.music.watchpage.MusicPlaybackControls;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Presents the playback controls: hears them show and hide with the page that holds them. */
public abstract class PlaybackControlsPresenterBase {
    protected final MusicPlaybackControls playbackControls;
    /**
     * Starts false, so the first layout with the controls shown triggers onShown, while a hidden
     * start triggers nothing.
     */
    private boolean shown;

    protected PlaybackControlsPresenterBase(PlaybackInteractionLogger interactionLogger, EventLogger eventLogger, MusicPlaybackControls playbackControls,
            ReplayControlsController replayController, ScheduledExecutorService storyFetchExecutor, Executor mainExecutor, EventCreator eventCreator,
            WatchWhileLayoutProvider watchWhileLayoutHolder, ViewTracker viewTracker) {
        this.playbackControls = playbackControls;
        playbackControls.getViewTreeObserver().addOnGlobalLayoutListener(this::checkShown);
    }

    private void checkShown() {
        // Layout passes with no change return here, so each hook runs once per transition.
        if (playbackControls.isShown() == shown) return;
        shown = !shown;
        if (shown) onShown(); else onHidden();
    }

    public void onShown() {
    }

    public void onHidden() {
    }
}
