package unnamed;

import java.util.concurrent.Executors;

/** Joins the player's controls to the now-playing page: the shuffle, repeat and speed buttons. */
public final class PlayerControlsSetup {
    private PlayerControlsSetup() {
    }

    public static void attach(MusicActivityPeer peer) {
        PlaybackService service = peer.playbackService;
        new MusicPlaybackControlsPresenter(peer.watchPagePresenter.playbackControls, new PlaybackInteractionLogger(), new EventCreator(),
                new EventLogger(), new ReplayControlsController(), Executors.newSingleThreadScheduledExecutor(), peer.activity.getMainExecutor(),
                new ShuffleControllerFactory(service), new LoopControllerFactory(service), new WatchWhileLayoutProvider(), new ViewTracker(),
                new PlaybackRateControllerFactory(service, null), peer.featureFlags);
    }
}
