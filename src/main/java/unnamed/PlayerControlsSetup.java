/*
 * Wires the now-playing sheet's controls for a peer in one call. It hands the engine to the queue
 * service, builds the queue header and queue list controllers over the bottom sheet, and builds
 * the playback controls presenter. The presenter's shuffle, loop and speed factories all work
 * through the peer's playback service.
 */
package unnamed;

import java.util.Optional;
import java.util.concurrent.Executors;

/** Joins the player's controls to the now-playing page: the shuffle, repeat and speed buttons. */
public final class PlayerControlsSetup {
    private PlayerControlsSetup() {
    }

    public static void attach(MusicActivityPeer peer) {
        PlaybackService service = peer.playbackService;
        // The queue service gets the engine here, before the queue list controller below is handed
        // that service.
        peer.queueService.engine = peer.playerEngine;
        android.view.ViewGroup sheet = peer.activity.findViewById(anddea.youtube.music.R.id.player_bottom_sheet);
        TextButtonPresenterFactory buttons = new TextButtonPresenterFactory(peer.commandRouter);
        QueueHeaderController header = new QueueHeaderController(peer.interactionLogger, () -> null, peer.activity, peer.navigationConfig, buttons,
                peer.activity.getMainExecutor(), android.view.LayoutInflater.from(peer.activity).inflate(anddea.youtube.music.R.layout.queue_header, sheet, false),
                new QueueHeaderActionsPresenter(peer.activity, buttons), new ChipCloudPresenterFactory(peer.activity));
        // get() throws NoSuchElementException when no PlayerTabPage is among the now-playing
        // store's listeners, so that page must be registered before attach runs.
        PlayerTabPage upNext = (PlayerTabPage) peer.nowPlayingStore.listeners.stream().filter(PlayerTabPage.class::isInstance).findFirst().get();
        new QueueListController(sheet, upNext, header, service, peer.queueService, peer.server);
        // The speed button opens the speed slider: the server's range, rendered by the player's blocks client.
        ClientContext client = new ClientContext(peer.activity, new ClientServices(new ServiceClient(peer.activity, peer.playerEngine)));
        // Each run builds a fresh mapper with the speed settings read at that moment and renders
        // the slider; nothing is cached between taps.
        Runnable openSlider = () -> new SpeedRangeMapper(client, Optional.of(SpeedSettingsServer.settings(peer.activity))).apply(Optional.empty());
        new MusicPlaybackControlsPresenter(peer.watchPagePresenter.playbackControls, new PlaybackInteractionLogger(), new EventCreator(),
                new EventLogger(), new ReplayControlsController(), Executors.newSingleThreadScheduledExecutor(), peer.activity.getMainExecutor(),
                new ShuffleControllerFactory(service), new LoopControllerFactory(service), new WatchWhileLayoutProvider(), new ViewTracker(),
                new PlaybackRateControllerFactory(service, openSlider), peer.featureFlags);
    }
}
