package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout;

/**
 * Joins the player to the activity: the watch-while layout, its listener and panel, and the watch
 * page presenter that shows what plays in the mini player and on the now-playing page.
 */
public final class NowPlayingSetup {
    private NowPlayingSetup() {
    }

    public static WatchPagePresenter attach(MusicActivityPeer peer) {
        di activity = peer.activity;
        WatchWhileLayout layout = activity.findViewById(anddea.youtube.music.R.id.watch_while_layout);
        peer.watchWhileLayout = layout;
        peer.miniPlayerView = layout;
        ViewGroup miniPlayer = layout.findViewById(anddea.youtube.music.R.id.mini_player);
        peer.miniPlayerAnimator = new MiniPlayerAnimator(miniPlayer);
        ContainerHolder containers = new ContainerHolder(miniPlayer);
        peer.containerProvider = () -> containers;
        FocusController focus = new FocusController(activity);
        peer.focusProvider = () -> focus;
        SlidingPanel panel = WatchWhileLayoutProvider.provideWatchWhileController(activity);
        peer.slidingPanelProvider = () -> panel;
        WatchWhileListener listener = new WatchWhileListener(peer);
        peer.layoutController.listener = listener;
        layout.callback = listener;

        Handler handler = new Handler(Looper.getMainLooper());
        PlaybackService service = peer.playbackService;
        cicl serviceProvider = () -> service;
        cicl none = () -> null;
        BottomSheetControllerFactory sheets = new BottomSheetControllerFactory();
        sheets.activityProvider = () -> activity;
        sheets.flagsProvider = () -> peer.featureFlags;
        PlaybackControlsControllerFactory controls = new PlaybackControlsControllerFactory();
        controls.playbackServiceProvider = serviceProvider;
        controls.flagsProvider = () -> peer.featureFlags;
        CommandRouter router = new CommandRouter(peer.commandRouter);
        WatchPagePresenter presenter = new WatchPagePresenter(layout, () -> peer.featureFlags, activity, () -> handler,
                new ItemHandler(), () -> peer.interactionLogger, activity::getWindow, none,
                () -> peer.playerStateStore, none, none, serviceProvider,
                () -> peer.queueService, () -> peer.nowPlayingStore, none, () -> peer.contextualMenuBinder,
                none, serviceProvider, none,
                new PlayerPagerControllerFactory(), sheets, controls, new PlaybackControlsListenerFactory(serviceProvider),
                new CastContextManager(), () -> peer.navigationConfig, none, none, () -> activity,
                new AudioVideoSwitchControllerFactory(), none, none, () -> peer.mdxSessionManager, () -> layout, none,
                new InteractionTypeMapper(), new WatchPageQueue(), none, 0, new WatchPageEntityStore(),
                new BloxAdapterCreatorService(), none, new ToggleMenuItemMutations(), new StateStream(), new StateStream(),
                none, none, new TooltipController(), none, none, () -> peer.componentBinder,
                new VideoActionBarControllerFactory(new ActionBarComponents(new ActivityComponent(), new FragmentComponent(), new SingletonComponent())),
                none, BannerEventBus::new, none, none, () -> router, BannerLogger::new, ScopeResolver::new,
                () -> peer.identity, BannerRendererCache::new, AdInteractionService::new, none, BannerConfig::new, none, none,
                none, () -> peer.iconProvider.resolver, peer.deviceCapabilities, new HandlerHolder(() -> handler));
        peer.nowPlayingStore.listeners.add(presenter);
        peer.mdxSessionManager.listeners.add(presenter);
        service.listeners.add(presenter);
        // A song that starts shows the mini player; the play buttons follow the player.
        peer.nowPlayingStore.listeners.add(new NowPlayingListener() {
            @Override
            public void onNowPlayingChanged(NowPlayingInfo info) {
                if (peer.playerStateStore.getState() == ExpandState.DISMISSED) peer.setExpandState(ExpandState.MINIMIZED);
                layout.minimize();
                peer.resetState();
                focus.request();
            }

            @Override
            public void onUpdateRequested() {
            }
        });
        service.listeners.add(flags -> presenter.playerStateController.setState(new PlayButtonState(
                service.isPlaying() ? PlayButtonMode.PLAYING : service.getCurrentVideoId() == null ? PlayButtonMode.NEW : PlayButtonMode.PAUSED, false)));
        presenter.showPlaceholder();
        return presenter;
    }
}
