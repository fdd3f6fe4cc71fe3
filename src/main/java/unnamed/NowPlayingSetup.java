/*
 * Joins the player to the music activity through its peer. attach() finds the watch-while layout,
 * stores shared instances on the peer as providers, and builds the factories for the bottom
 * sheets, comments, likes and action bar. It then constructs the WatchPagePresenter and registers
 * it and other listeners with the now-playing store, the playback service and the cast session
 * manager. createControls builds the full-screen control overlay after the presenter exists, and
 * hands it back through a holder that the presenter reads lazily. From then on, a song change
 * flows from the store to the up-next page, to the presenter, and then to the colour and
 * mini-player listener, in that order.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.core.graphics.ColorUtils;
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
        // The one layout serves both as the watch-while layout and as the mini player view.
        peer.miniPlayerView = layout;
        ViewGroup miniPlayer = layout.findViewById(anddea.youtube.music.R.id.mini_player);
        peer.miniPlayerAnimator = new MiniPlayerAnimator(miniPlayer);
        ContainerHolder containers = new ContainerHolder(miniPlayer);
        // Each provider returns the same instance on every call, so all code that reads it from
        // the peer shares one container holder, one focus controller and one panel.
        peer.containerProvider = () -> containers;
        FocusController focus = new FocusController(activity);
        peer.focusProvider = () -> focus;
        SlidingPanel panel = WatchWhileLayoutProvider.provideWatchWhileController(activity);
        peer.slidingPanelProvider = () -> panel;
        WatchWhileListener listener = new WatchWhileListener(peer);
        // One listener object is both the layout controller's listener and the layout's callback.
        peer.layoutController.listener = listener;
        layout.callback = listener;

        Handler handler = new Handler(Looper.getMainLooper());
        PlaybackService service = peer.playbackService;
        cicl serviceProvider = () -> service;
        // serviceProvider always yields the same service; none answers null for each presenter
        // dependency not supplied here.
        cicl none = () -> null;
        // The holder has not been set until createControls runs below; the presenter reads it only
        // through a lambda, so the overlay can be built after the presenter that it needs.
        ValueHolder overlayHolder = new ValueHolder();
        BottomSheetControllerFactory sheets = new BottomSheetControllerFactory();
        sheets.activityProvider = () -> activity;
        sheets.flagsProvider = () -> peer.featureFlags;
        PlayerTabPage upNext = new PlayerTabPage(activity, peer.presenterFactory, () -> peer.navigationConfig, peer.playerEngine, service.endpoints);
        // Added first, the up-next page hears each song change before the presenter and the
        // listener added later, because the store calls its listeners in the order they were
        // added.
        peer.nowPlayingStore.listeners.add(upNext);
        cicl upNextProvider = () -> upNext;
        // queueProvider yields a provider of the page, not the page itself; comments follow the
        // same two-step pattern below.
        sheets.queueProvider = () -> upNextProvider;
        CommentPanelManager panels = new CommentPanelManager(activity.findViewById(anddea.youtube.music.R.id.player_bottom_sheet));
        CommentsPanel comments = new CommentsPanel(activity, peer.server.comments, new DeviceAccounts(activity), service, panels);
        comments.peer = peer;
        peer.commandRouter.register(HidePanelCommand.extension, new CommandResolver() {
            @Override
            public void resolve(CommandContext context, java.util.Map args) {
                // A hide-panel command closes the panels only when its panel id names one that the
                // manager finds; otherwise the command does nothing here.
                if (panels.findPanel(((HidePanelCommand) HidePanelCommand.extension.get(context.command)).panelId) != null) panels.close();
            }
        });
        comments.channelEvents = new ChannelCreatedHandler(activity, () -> panels, () -> panels, () -> peer.errorPresenter);
        cicl commentsProvider = () -> comments;
        sheets.commentsProvider = () -> commentsProvider;
        PlaybackControlsControllerFactory controls = new PlaybackControlsControllerFactory();
        controls.playbackServiceProvider = serviceProvider;
        controls.flagsProvider = () -> peer.featureFlags;
        CommandRouter router = new CommandRouter(peer.commandRouter);
        ContextualMenuBinder menus = new ContextualMenuBinder(new MenuBinder(peer.commandRouter, peer.experimentConfig, peer.typographyStyler), service.endpoints, peer.nowPlayingStore);
        // Likes of the playing song go to the server through the command router, then to the player's handler.
        PlayerCommandHandler likeHandler = new PlayerCommandHandler(service, service, new NavigationCommandFactory(), service, peer.eventBus,
                new ActionFeatureFlags(), peer.commandRouter);
        peer.commandRouter.register(LikeEndpoint.extension, new LikeEndpointResolver(service.endpoints, likeHandler));
        LikeService likes = new LikeService(service.endpoints, peer.commandRouter, peer.nowPlayingStore, peer.eventBus);
        ActivityComponent actionBarActivity = new ActivityComponent();
        actionBarActivity.activityProvider = () -> activity;
        // Unlike the other providers here, this one builds a new actions presenter on each call.
        actionBarActivity.menuServiceProvider = () -> new PlayerActionsPresenter(activity, () -> peer.navigationConfig);
        SingletonComponent actionBarServices = new SingletonComponent();
        actionBarServices.likeServiceProvider = () -> likes;
        actionBarServices.playlistServiceProvider = () -> peer.commandRouter;
        // Arguments are positional and must match the constructor; each none answers null when the
        // presenter asks for that dependency.
        WatchPagePresenter presenter = new WatchPagePresenter(layout, () -> peer.featureFlags, activity, () -> handler,
                new ItemHandler(), () -> peer.interactionLogger, activity::getWindow, none,
                () -> peer.playerStateStore, none, none, serviceProvider,
                () -> peer.queueService, () -> peer.nowPlayingStore, none, () -> menus,
                none, serviceProvider, none,
                new PlayerPagerControllerFactory(), sheets, controls, new PlaybackControlsListenerFactory(serviceProvider),
                new CastContextManager(), () -> peer.navigationConfig, none, none, () -> activity,
                new AudioVideoSwitchControllerFactory(service, peer.nowPlayingStore), none, none, () -> peer.mdxSessionManager, () -> layout, none,
                new InteractionTypeMapper(), new WatchPageQueue(), none, 0, new WatchPageEntityStore(),
                new BloxAdapterCreatorService(), none, new ToggleMenuItemMutations(), new StateStream(), new StateStream(),
                none, () -> overlayHolder.value, new TooltipController(peer.tooltipRegistry), none, none, () -> peer.componentBinder,
                new VideoActionBarControllerFactory(new ActionBarComponents(actionBarActivity, new FragmentComponent(), actionBarServices)),
                none, BannerEventBus::new, none, none, () -> router, BannerLogger::new, ScopeResolver::new,
                () -> peer.identity, BannerRendererCache::new, AdInteractionService::new, none, BannerConfig::new, none, none,
                none, () -> peer.iconProvider.resolver, peer.deviceCapabilities, new HandlerHolder(() -> handler));
        // Registered after construction, the presenter runs second on each song change, after the
        // up-next page.
        peer.nowPlayingStore.listeners.add(presenter);
        PlayerControlsOverlay overlay = createControls(peer, presenter, layout);
        // From here on, the presenter's overlay provider yields this overlay.
        overlayHolder.set(overlay);
        // The cast chip keeps its margins for the song or the video the player shows.
        service.modeObservers.add(new ChipMarginCallback(new ChipFrameBinder(new MdxChipController(presenter.castChipView))));
        peer.mdxSessionManager.listeners.add(presenter);
        // The player's cast buttons open the device picker, as the toolbar's does.
        presenter.miniMediaRouteButton.setOnClickListener(view -> peer.devicePicker.showPicker(peer.activity, 0));
        ehd castButton = presenter.castButtonContainer.findViewById(anddea.youtube.music.R.id.cast_button);
        // The cast button's icon is the route icon resource that the navigation config names, the
        // same as the toolbar's.
        castButton.b(AppCompatDrawableManager.get().getDrawable(activity, peer.navigationConfig.getRouteIconRes()));
        castButton.setOnClickListener(view -> peer.devicePicker.showPicker(peer.activity, 0));
        // The server's tooltips name the page's cast button by its target id; the registry shows them on it.
        peer.targetAttachDispatcher.dispatch(WatchPopupServer.CAST_BUTTON, presenter.castButtonContainer);
        WatchPopupServer popups = new WatchPopupServer(peer.server);
        service.listeners.add(presenter);
        // The presenter hears the service's state changes, and the service is registered on the
        // event bus.
        peer.eventBus.register(service);
        // A song that starts shows the mini player; the play buttons follow the player.
        peer.nowPlayingStore.listeners.add(new NowPlayingListener() {
            @Override
            public void onNowPlayingChanged(NowPlayingInfo info) {
                // Only a dismissed player is raised to minimized; the player is left in any other
                // state.
                if (peer.playerStateStore.getState() == ExpandState.DISMISSED) peer.setExpandState(ExpandState.MINIMIZED);
                // The watch response's popup for the cast button shows once the page is maximized.
                presenter.maximizeEndpoint = (TooltipRenderer) WatchPagePresenter.findEndpointByUrl(new WatchNextResult(popups.watchNext(info.videoId)), WatchPopupServer.CAST_BUTTON).orElse(null);
                // The player takes the artwork's colour: darker behind, the colour itself as the accent.
                int dark = ColorUtils.setAlphaComponent(android.graphics.Color.rgb(android.graphics.Color.red(info.color) / 3, android.graphics.Color.green(info.color) / 3,
                        android.graphics.Color.blue(info.color) / 3), 255);
                presenter.updateColors(new ColorTheme(new PlayerColors(dark, info.color, dark, 0xCC000000)), 200L);
                // The title and artist go to the full-screen overlay, then the layout minimizes,
                // the peer resets its state and the focus controller takes focus, in that order.
                overlay.setTitle(SpannedTextUtil.toSpanned(info.getTitle()));
                overlay.setArtist(SpannedTextUtil.toSpanned(info.getArtist()));
                layout.minimize();
                peer.resetState();
                focus.request();
            }

            @Override
            public void onUpdateRequested() {
            }
        });
        // The listener ignores the flags it receives. If the service is playing the mode is
        // PLAYING; otherwise it is NEW when there is no current video id, and PAUSED when there is
        // one.
        service.listeners.add(flags -> presenter.playerStateController.setState(new PlayButtonState(
                service.isPlaying() ? PlayButtonMode.PLAYING : service.getCurrentVideoId() == null ? PlayButtonMode.NEW : PlayButtonMode.PAUSED, false)));
        // The player page's fragment, whose toasts tell of a radio's start.
        activity.getFragmentManager().beginTransaction().add(anddea.youtube.music.R.id.watch_fragment, new com.google.android.apps.youtube.music.watch.WatchFragment()).commitNow();
        // When the provider yields no fragment, the service's radioToasts is left unchanged.
        WatchFragmentProvider.provideWatchFragment(activity.getSupportFragmentManager()).ifPresent(fragment -> service.radioToasts = new RadioToastHelper((com.google.android.apps.youtube.music.watch.WatchFragment) fragment));
        // online asks the identity each time it is read, so it follows later changes.
        service.online = peer.identity::isOnline;
        // The presenter shows its placeholder until the store gets its first song.
        presenter.showPlaceholder();
        return presenter;
    }

    /**
     * The player's full-screen controls, over the player's view: they steer the player, the time
     * bar shows the preview of a scrub, the page makes room for them in full screen.
     */
    private static PlayerControlsOverlay createControls(MusicActivityPeer peer, WatchPagePresenter presenter, WatchWhileLayout layout) {
        di activity = peer.activity;
        ViewGroup playerView = layout.findViewById(anddea.youtube.music.R.id.player_view_pager_container);
        TimeBar timeBar = new TimeBar(activity);
        PlaybackFeatures features = new PlaybackFeatures(peer.playerEngine);
        // The seek buttons come from the default shared preferences and are off when the key is
        // unset.
        features.seekButtons = android.preference.PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("player_seek_buttons", false);
        SettingsStore labels = new SettingsStore();
        labels.label = activity.getString(anddea.youtube.music.R.string.sleep_timer_description);
        VideoScaleController scale = new VideoScaleController();
        // The rate dialog's action looks up the playback rate button on the presenter's controls
        // at each call, then clicks it.
        PlaybackRateDialog rates = new PlaybackRateDialog(() -> presenter.playbackControls.findViewById(anddea.youtube.music.R.id.playback_rate_text_button).performClick());
        ValueHolder keepScreenOn = new ValueHolder();
        PlayerControlsOverlay overlay = new PlayerControlsOverlay(activity, peer.interactionLogger, labels, peer.commandRouter, timeBar,
                new VisibilityChecker(), new TouchDispatcher(), null, new SettingsProvider(), new SleepTimer(), () -> rates, new RateFormatter(),
                new ErrorViewFactory(), null, new OfflineSlateFactory(ImageLoader::new), new EventLoggerFactory(), keepScreenOn, features, null,
                peer.iconProvider.resolver, new Settings(), new FlagsConfig(), peer.deviceCapabilities, () -> scale);
        // The listener is set only once the overlay exists, because the overlay takes the holder
        // in its constructor.
        keepScreenOn.listener = on -> overlay.setKeepScreenOn((Boolean) on);
        playerView.addView(overlay, overlay.createLayoutParams());
        // The time bar spans the overlay's width at the height given by the time_bar_height
        // dimension.
        overlay.addView(timeBar, new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                activity.getResources().getDimensionPixelSize(anddea.youtube.music.R.dimen.time_bar_height)));
        android.widget.FrameLayout.LayoutParams below = new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM);
        // The scrub preview sits at the bottom, lifted by one play button length so that it clears
        // the button.
        below.bottomMargin = activity.getResources().getDimensionPixelSize(anddea.youtube.music.R.dimen.play_button_length);
        timeBar.previewView = ScrubbedPreviewViewProvider.provideScrubbedPreviewView(activity);
        overlay.addView(timeBar.previewView, below);
        // The overlay's overflow action clicks the page's contextual menu view.
        overlay.overflowListener = () -> layout.findViewById(anddea.youtube.music.R.id.contextual_menu).performClick();
        // In full screen the player's view fills the page, whose other parts give it room.
        ViewGroup page = layout.findViewById(anddea.youtube.music.R.id.now_playing_page);
        // Maps each child hidden for full screen to the visibility it had before, so that leaving
        // full screen restores each one exactly.
        java.util.Map<android.view.View, Integer> hidden = new java.util.HashMap<>();
        overlay.controlsListener = new ControlsListener() {
            @Override
            public void expandPlayer() {
                layout.expand();
            }

            @Override
            public void collapsePlayer() {
                // Full screen is left first, so the page's parts and the player's height come back
                // before the player collapses.
                exitFullscreen();
                peer.collapsePlayer();
            }

            @Override
            public void dismissPlayer() {
                layout.dismiss();
            }

            @Override
            public void enterFullscreen() {
                // Every child of the page except the player's view is recorded and then set to
                // GONE.
                for (int i = 0; i < page.getChildCount(); i++) {
                    android.view.View part = page.getChildAt(i);
                    if (part == playerView) continue;
                    hidden.put(part, part.getVisibility());
                    part.setVisibility(android.view.View.GONE);
                }
                playerView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                playerView.requestLayout();
                peer.setExpandState(ExpandState.FULLSCREEN);
                overlay.setFullscreen(true);
            }

            @Override
            public void exitFullscreen() {
                // Does nothing unless the overlay is in full screen, so a collapse from normal
                // mode keeps the current height and expand state.
                if (!overlay.fullscreen) return;
                hidden.forEach(android.view.View::setVisibility);
                hidden.clear();
                // The height goes back to the player_artwork_height dimension, not to whatever
                // height the view had before.
                playerView.getLayoutParams().height = activity.getResources().getDimensionPixelSize(anddea.youtube.music.R.dimen.player_artwork_height);
                playerView.requestLayout();
                peer.setExpandState(ExpandState.MAXIMIZED_NOW_PLAYING);
                overlay.setFullscreen(false);
            }
        };
        // Binds the overlay to the playback service's events.
        PlaybackEventHelper.bind(overlay, peer.playbackService);
        return overlay;
    }
}
