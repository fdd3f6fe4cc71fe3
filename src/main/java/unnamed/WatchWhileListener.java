/*
 * Updates the music activity peer as the watch-while player is dismissed, expanded or hidden.
 * Dismissal and expansion both close the sliding panel, set its state to 1 and reset peer state.
 * Dismissal also tears down playback and the player panel, while expansion starts the panel and
 * takes over back handling. All state is read from and written to the shared peer.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import app.morphe.extension.music.patches.player.PlayerPatch;

import com.google.android.apps.youtube.music.activities.MusicActivity;

public final class WatchWhileListener implements WatchWhileCallback {
    public final MusicActivityPeer peer;

    public WatchWhileListener(MusicActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void onWatchWhileDismissed() {
        // The player patch is notified before any teardown runs.
        PlayerPatch.onMiniplayerDismissed();
        MusicActivityPeer peer = this.peer;
        ((LogEntry) ((LogEntry) MusicActivityPeer.logger.atInfo()).withSource("com/google/android/apps/youtube/music/activities/MusicActivityPeer$WatchWhileListener", "onWatchWhileDismissed", 2637, "MusicActivityPeer.java")).log("onWatchWhileDismissed");
        
        ((PlaybackController) peer.playbackProvider.get()).reset();
        ((FocusController) peer.focusProvider.get()).abandon();
        peer.layoutController.listener = null;
        ((OverlayController) peer.overlayProvider.get()).hide();
        // Progress 0 matches the dismissed state; expansion sets it to 1.
        peer.setExpandState(ExpandState.DISMISSED);
        peer.miniPlayerAnimator.setProgress(0.0f);

        ValueProvider slidingPanelProvider = peer.slidingPanelProvider;
        SlidingPanel slidingPanel = (SlidingPanel) slidingPanelProvider.get();
        slidingPanel.close();
        SlidingPanel slidingPanel1 = (SlidingPanel) slidingPanelProvider.get();
        slidingPanel1.setState(1);

        PlayerPanel playerPanel = peer.playerPanel;
        playerPanel.reset();
        // The player panel is reset before it is released.
        playerPanel.release();

        peer.resetState();

        // With swipe-to-dismiss enabled, the swipe flag is cleared and the layout is restored;
        // otherwise only a swipe gesture is logged.
        if (PlayerPatch.enableSwipeToDismissMiniPlayer()) {
            peer.swipeEnabled.set(false);
            peer.restoreLayout();
        } else {
            patch_swipeToDismissMiniplayer(peer);
        }
    }

    public final void onWatchWhileExpanded(ExpandState state) {
        MusicActivityPeer peer = this.peer;
        peer.setExpandState(state);
        peer.miniPlayerAnimator.setProgress(1.0f);
        ((PlayerStateController) peer.playerStateProvider.get()).clear();

        ValueProvider slidingPanel = peer.slidingPanelProvider;
        ((SlidingPanel) slidingPanel.get()).close();
        SlidingPanel slidingPanel1 = (SlidingPanel) slidingPanel.get();
        slidingPanel1.setState(1);

        peer.playerPanel.start();

        ViewGroup miniPlayerContainer = ((ContainerHolder) peer.containerProvider.get()).miniPlayerContainer;
        if (miniPlayerContainer != null) {
            // The mini player container takes no space while expanded.
            miniPlayerContainer.setVisibility(View.GONE);
        }

        peer.resetState();

        BackCallback backCallback = peer.backCallback;
        // On every expansion the back callback is removed, added again with the activity as owner,
        // and enabled.
        backCallback.remove();

        MusicActivity activity = peer.activity;
        activity.getOnBackPressedDispatcher().addCallback(activity, backCallback);
        backCallback.setEnabled(true);
        // The drawer gesture stays off while the player is expanded.
        peer.drawerController.setGestureEnabled(false);
    }

    @Override
    public final void onWatchWhileHidden() {
        MusicActivityPeer peer = this.peer;
        peer.resetState();
        // Hiding resets peer state and hides the mini player view, without touching playback.
        peer.miniPlayerView.setVisibility(View.GONE);
    }

    private static void patch_swipeToDismissMiniplayer(MusicActivityPeer peer) {
        ((InteractionLogger) peer.interactionLoggerProvider.get()).logGesture(GestureType.INTERACTION_LOGGING_GESTURE_TYPE_SWIPE, new LoggedElement(VisualElements.create(34699)), null);
    }
}
