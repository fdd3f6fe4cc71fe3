/*
 * Builds the launcher activity's shared objects and wires them together. Field initializers and
 * the constructor create the services and register command resolvers on commandRouter and
 * presenter factories on presenterRegistry, each object made after the ones it takes. onCreate
 * applies the theme, inflates the layout, attaches the now-playing and player controls, creates
 * the fragment router, page-state handler and bottom bar, and loads the start page.
 * fragmentRouter, pageStateHandler, pivotBar and watchPagePresenter stay null until onCreate sets
 * them. The other methods serve later callbacks: opening links, moving the player between states,
 * and handing fragments their parts.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;

import com.google.android.apps.youtube.music.activities.MusicActivity;

import java.util.Optional;

/** Composes the parts of the launcher activity and holds what its callbacks share. */
public final class MusicActivityPeer {
    public final MusicActivity activity;
    public final ClientConfig clientConfig = new ClientConfig();
    public final ExperimentFlags2 experimentFlags = new ExperimentFlags2();
    public final FeatureFlags featureFlags = new FeatureFlags();
    public final LibraryNavigationConfig navigationConfig;
    public final DeviceDisplayHelper displayHelper;
    public final DeviceCapabilities deviceCapabilities = new DeviceCapabilities();
    // Theme, icons and typography: made once here and handed to the screens that draw with them.
    public final ExperimentFlags themeExperiments = new ExperimentFlags();
    public final UserSettings userSettings = new UserSettings();
    public final ThemeSettings themeSettings = new ThemeSettings();
    public final ThemedContextProvider themedContextProvider;
    public final BaseThemeProvider baseThemeProvider = new BaseThemeProvider();
    public final ThemeResourceRef sharePanelTheme = SharePanelThemeProvider.provideSharePanelTheme();
    public final Settings iconSettings = new Settings();
    public final ThemeIconProvider iconProvider;
    // Rows: the app's event bus, on which the like intro hears the first like.
    public final EventBus eventBus = new EventBus();
    /**
     * Field initializers run top to bottom, so deviceCapabilities, declared above, is already set
     * here; the same holds for the three dispatchers tooltipRegistry takes.
     */
    public final TypographyStyler typographyStyler = new TypographyStyler(deviceCapabilities);
    public final TooltipRenderer tooltipRenderer = new TooltipRenderer();
    public final TargetAttachDispatcher targetAttachDispatcher = new TargetAttachDispatcher();
    public final TargetRefreshDispatcher targetRefreshDispatcher = new TargetRefreshDispatcher();
    public final TooltipRegistry tooltipRegistry = new TooltipRegistry(tooltipRenderer, targetAttachDispatcher, targetRefreshDispatcher);
    public final ViewModelBinder viewModelBinder;

    // Browse: the server, the pages the user opens, the fragments that show them and the bottom bar.
    public final MusicServer server = new MusicServer();
    /**
     * Every register call in the constructor adds a resolver to this router, and the fragments,
     * the menu handlers and accountProvider all receive this same instance.
     */
    public final AccountProvider commandRouter = new AccountProvider();
    // Menus and sheets: the experiment flags the server sets for the client.
    public final ExperimentConfig experimentConfig = new ExperimentConfig();
    /**
     * Maps a renderer class to a factory that builds its presenter from the parent view;
     * presenterFactory is built on this same registry.
     */
    public final ItemUnbindEvent presenterRegistry = new PooledUnbindEvent();
    public final PresenterFactory presenterFactory = new PresenterFactory(presenterRegistry);
    public final BrowseConfig browseConfig = new BrowseConfig();
    public final RenderConfig renderConfig = new RenderConfig();
    public final RenderEventSink renderEventSink = new RenderEventSink();
    public final WindowInsetsHelper windowInsetsHelper = new WindowInsetsHelper();
    /**
     * Gets this peer from a field initializer, before the constructor body runs, so at that moment
     * the fields assigned there, such as pageController and iconProvider, are still null.
     */
    public final WindowInsetsStream windowInsetsStream = new WindowInsetsStream(this);
    public final ImageLoader imageLoader = new ImageLoader();
    public final BrowseDataSource browseDataSource = new BrowseDataSource();
    public final AccountManager accountManager = new AccountManager();
    public final WidgetSettings widgetSettings = new WidgetSettings();
    public final PendingNavigation pendingNavigation = new PendingNavigation();
    /** The stored entities, such as create-playlist requests, by key. */
    public final DataStore dataStore = new DataStore();
    public final DownloadsStore downloadsStore;
    public final ShortcutController shortcutController;
    public final DurationFormatter identity;
    public final ValueProvider durationProvider;
    public final BrowsePageController pageController;
    public final ErrorPresenter errorPresenter;
    public static final Logger logger = Logger.forName("com/google/android/apps/youtube/music/activities/MusicActivityPeer");
    /**
     * Returns commandRouter on each call; the field is final, so it is always the same router.
     */
    public final ValueProvider accountProvider = () -> commandRouter;
    public final ValueProvider navigatorProvider;
    private final UrlResolver urlResolver;
    public FragmentRouter fragmentRouter;
    public PageStateHandler pageStateHandler;
    public PivotBarController pivotBar;
    /** Whether the activity is created and not yet destroyed; the page callbacks act only meanwhile. */
    public boolean active;
    /** Whether the intent's link still has to be opened, once the first page loads. */
    public boolean needsNavigation = true;
    public boolean miniPlayerVisible;
    public LiveChatController liveChat;
    // Cast: the session with the device the app plays on, and the device picker.
    public final MdxSession castSession;
    public final DevicePickerController devicePicker;

    // Now playing: the player stand-in, the app's player on it, what plays, and the watch-while layout's parts.
    public final PlayerEngine playerEngine = new PlayerEngine();
    public final NowPlayingStore nowPlayingStore = new NowPlayingStore();
    /**
     * Must stay below playerEngine, server and nowPlayingStore: initializers run in order, and
     * above them it would receive null for each.
     */
    public final PlaybackService playbackService = new PlaybackService(playerEngine, server, nowPlayingStore);
    public final QueueService queueService = new QueueService();
    public final MdxSessionManager mdxSessionManager;
    public final PlayerStateStore playerStateStore = new PlayerStateStore();
    public final InteractionLogger interactionLogger = new InteractionLogger();
    public ComponentBinder componentBinder;
    public final ValueProvider playbackProvider = () -> playbackService;
    public final ValueProvider interactionLoggerProvider = () -> interactionLogger;
    /**
     * A constructor reference, so each request makes a new PlayerStateController instead of
     * sharing one; onCreate also makes its own for the page-state handler.
     */
    public final ValueProvider playerStateProvider = PlayerStateController::new;
    public final OverlayController overlayController = new OverlayController();
    public final ValueProvider overlayProvider = () -> overlayController;
    public final LayoutController layoutController = new LayoutController();
    public final PlayerPanel playerPanel = new PlayerPanel();
    public final java.util.concurrent.atomic.AtomicBoolean swipeEnabled = new java.util.concurrent.atomic.AtomicBoolean(true);
    public final BackCallback backCallback = new BackCallback(this);
    public final DrawerController drawerController = new DrawerController();
    public ValueProvider focusProvider;
    public ValueProvider slidingPanelProvider;
    public ValueProvider containerProvider;
    public MiniPlayerAnimator miniPlayerAnimator;
    public android.view.View miniPlayerView;
    public com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout watchWhileLayout;
    public WatchPagePresenter watchPagePresenter;

    public MusicActivityPeer(MusicActivity activity) {
        this.activity = activity;
        // Assigned first because navigationConfig, durationProvider, the browse service, the
        // iteration providers and the downloads block all take it.
        this.identity = new DurationFormatter(activity);
        this.navigationConfig = new LibraryNavigationConfig(new AccountSettings(clientConfig), new PlayerSettings(clientConfig), experimentFlags, new ClientProvider(), featureFlags, deviceCapabilities, identity);
        this.displayHelper = new DeviceDisplayHelper(activity);
        // This store and the repository below open the downloads preferences by the same name;
        // Android returns one shared instance per name within a process, so both see the same
        // values.
        this.downloadsStore = new DownloadsStore(activity.getSharedPreferences("downloads", android.content.Context.MODE_PRIVATE));
        this.durationProvider = () -> identity;
        BrowseEndpointServer endpoints = new BrowseEndpointServer(server, activity);
        // Copies the server's experiment entries once; the sheet command resolver registered below
        // gets this config, and entries added to server.experiments later are not copied in.
        experimentConfig.values.putAll(server.experiments);
        this.pageController = new BrowsePageController(new BrowseService(endpoints, identity));
        this.urlResolver = new UrlResolver(endpoints);
        UrlNavigator urlNavigator = new UrlNavigator(server, pageController);
        this.navigatorProvider = () -> urlNavigator;
        pageController.router = commandRouter;
        this.errorPresenter = new ErrorPresenter(activity);
        // Commands carrying a browse endpoint go to the page controller; MenuHandler's History
        // item builds such a command, so it opens the history page through this resolver.
        commandRouter.register(BrowseEndpointExtensions.browseEndpoint, new BrowseEndpointResolver(pageController));
        CommandListResolvers.register(commandRouter);
        pageController.libraryPageBuilder = new LibraryPageBuilder(activity, new PivotBuilder(), accountManager);
        // openShortcut later asks this section whether songs are kept.
        pageController.downloadsSection = new DownloadsSection(activity, server, downloadsStore, accountManager.identityProvider);
        DownloadsRepository downloads = new DownloadsRepository(server, downloadsStore, activity.getSharedPreferences("downloads", android.content.Context.MODE_PRIVATE), PreferenceManager.getDefaultSharedPreferences(activity), activity.getString(R.string.pref_smart_downloads_key));
        pageController.downloadsBlock = new MusicDownloadsBlock(downloads, new DownloadsBlockContainer(server), new ItemHandler(), Runnable::run, new ItemHandler(), activity.getMainExecutor(), activity, new SettingsStore(), new PlaylistReader(), identity, new NetworkStatus(activity), new PlaylistHelper(activity), new DownloadStatusManager(), new ClientProvider());
        this.shortcutController = new ShortcutController(activity, downloadsStore, activity, errorPresenter, android.os.AsyncTask.THREAD_POOL_EXECUTOR, activity.getMainExecutor());
        // The shortcut controller becomes the page controller's response listener, and
        // openShortcut's mapper uses it as well.
        pageController.responseListener = shortcutController;
        java.util.concurrent.Executor mainExecutor = activity.getMainExecutor();
        EventTracker iterations = new EventTracker();
        // The providers return values fixed here: the activity, the main executor, the formatter
        // and one EventTracker, so every request gets the same tracker.
        commandRouter.register(IterateCommandsCommand.extension, new IterateCommandsCommandResolver(commandRouter, activity, mainExecutor, new IterationProviders(() -> activity, () -> mainExecutor, () -> identity, () -> iterations)));
        commandRouter.register(ReloadEndpoint.extension, new BrowseLibraryReloadResolver(new LibraryService(PreferenceManager.getDefaultSharedPreferences(activity)), commandRouter, mainExecutor));
        commandRouter.register(ReloadRequest.extension, new ReloadRequestResolver(pageController));
        commandRouter.register(ShowSheetCommand.extension, new ShowSheetCommandResolver(activity, experimentConfig));
        commandRouter.register(PodcastDownloadsReloadEndpoint.extension, new PodcastDownloadsReloadResolver(downloadsStore, commandRouter, mainExecutor));
        commandRouter.register(ExecuteEntityCommand.extension, new ExecuteEntityCommandResolver(activity, errorPresenter, server, pageController));
        commandRouter.register(AccountSwitcherEndpoint.extension, new AccountSwitcherResolver(this));
        // Presenters take the parent view's context, which can differ from the activity when the
        // parent is themed.
        presenterRegistry.register(SpacerItem.class, parent -> new SpacerPresenter(parent.getContext()));
        presenterRegistry.register(MusicShelfRenderer.class, parent -> new ShelfTitlePresenter(parent.getContext()));
        // Built here but applied in onCreate; its suppliers return the final themeExperiments,
        // userSettings and themeSettings fields each time they are asked.
        this.themedContextProvider = new ThemedContextProvider(activity, UserInterfaceTheme.USER_INTERFACE_THEME_DARK, ThemeStyles.lightTheme(), ThemeStyles.darkTheme(), () -> themeExperiments, () -> userSettings, () -> themeSettings);
        // The icon provider asks for a present value and reads none of it.
        this.iconProvider = new ThemeIconProvider(Optional.of(activity), new ResourceLookup(iconSettings), deviceCapabilities);
        // Needs iconProvider, so it follows it; devicePicker below also reads
        // iconProvider.resolver.
        this.componentBinder = new ComponentBinder(iconProvider);
        // Before the rows' watch endpoint: a row that plays only when its song is not playing carries both.
        commandRouter.serverWait = new ServerWait(activity);
        CommentsCommands.register(this);
        RowPresenters.register(this);
        // castSession comes before devicePicker and mdxSessionManager, which both take it.
        this.castSession = new MdxSession(new VolumeRouter(activity));
        this.devicePicker = new DevicePickerController(activity, castSession, imageLoader, deviceCapabilities, iconProvider.resolver);
        this.mdxSessionManager = new MdxSessionManager(castSession);
        PlaylistCommands.register(this);
        SearchPages.register(this);
        // A static field: each peer constructed overwrites it, so it holds the most recently built
        // peer.
        ActivePlayer.peer = this;
        // Each change of the player pushes its data to the home-screen widgets.
        playerEngine.listeners.add(() -> new DataRequester(activity).request());
        // These helpers are made once and captured by the immersive header factory below, so every
        // immersive header presenter shares the same menu binder, subscribe handler and state
        // store, while each inflates its own header view.
        MenuBinder headerMenus = new MenuBinder(commandRouter, experimentConfig, typographyStyler);
        SubscribeCommandHandler subscriptions = new SubscribeCommandHandler(server);
        SubscribeStateStore subscribeStates = new SubscribeStateStore();
        ResponseHandler subscribeResponses = new ResponseHandler();
        SubscribeButtonPresenterFactory subscribeButtons = new SubscribeButtonPresenterFactory(() -> activity, () -> subscriptions, () -> subscribeStates, () -> commandRouter, () -> subscribeResponses, () -> navigationConfig);
        InsetProvider insets = new InsetProvider(windowInsetsHelper);
        presenterRegistry.register(ImmersiveHeaderRenderer.class, parent -> new ImmersiveHeaderPresenter(activity, imageLoader, headerMenus, subscribeButtons, new SpecialtyButtonPresenterFactory(commandRouter), new SmartCropper(), new HeaderEnvironment(), new PageState(activity), insets, android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.immersive_header, parent, false)));
        // Gets its own new ImageLoader, separate from the imageLoader field that the device
        // picker, the headers and the top-level pages share.
        this.viewModelBinder = new ViewModelBinder(() -> activity, TextBinder::new, new ImageLoader(), new Tracker(), new AccessibilityHelper(), new ClickHandler(), new EventLogger());
    }

    public void onCreate() {
        // Phones keep to portrait; tablets, and phones in landscape mode, follow the sensor.
        activity.setRequestedOrientation(DeviceDisplayHelper.isTabletMode(activity) ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Runs before setContentView, so whatever it applies to the activity is in place when the
        // layout is inflated.
        themedContextProvider.applyCurrentTheme(activity);
        activity.setContentView(R.layout.music_activity);
        // The presenter is created only here; setExpandState checks it for null, so a state change
        // before this point only records the state.
        watchPagePresenter = NowPlayingSetup.attach(this);
        PlayerControlsSetup.attach(this);
        // View.post queues the insets work on the main thread, so it runs after onCreate returns,
        // not inline.
        AccessibilityLayerContainerProvider.provideAccessibilityLayerContainer(activity).post(new ApplyInsetsRunnable(this));
        // The window insets are heard on the accessibility layer, the root of the activity's layout.
        windowInsetsHelper.attach(AccessibilityLayerViewProvider.provideAccessibilityLayerView(activity));
        FirstRunFlag firstRun = new FirstRunFlag(PreferenceManager.getDefaultSharedPreferences(activity));
        // A first run is a new account's: the server has no taste of the user yet.
        server.onboarded = !firstRun.isEnabled();
        // The page-state handler takes the fragment router, so the router is made first; the
        // handler becomes the page controller's listener before the start page is requested below.
        fragmentRouter = new FragmentRouter(activity.getSupportFragmentManager(), firstRun);
        pageStateHandler = new PageStateHandler(activity, new PlayerStateController(), new SelectionController(), identity, fragmentRouter, widgetSettings, accountManager, pendingNavigation);
        pageController.setListener(pageStateHandler);
        pivotBar = new PivotBarController(this, (LinearLayout) activity.findViewById(R.id.pivot_bar));
        // After a back press, the page now on top shows again.
        eu fragments = activity.getSupportFragmentManager();
        // The top-level pages' toolbar carries the cast button.
        fragments.manager.addOnBackStackChangedListener(() -> {
            // Only a non-empty stack shows its top entry's name: with entries home and album,
            // popping album leaves a count of 1 and shows home; popping the last entry leaves 0
            // and shows nothing.
            int count = fragments.getBackStackEntryCount();
            if (count > 0) pageController.show(fragments.manager.getBackStackEntryAt(count - 1).getName());
        });
        // Set before the first navigate, so page callbacks raised by the start page are acted on.
        active = true;
        String startPage = navigationConfig.getStartBrowseId();
        pivotBar.setSelected(startPage);
        pageController.navigate(startPage, false);
        // A launcher shortcut puts its token in the intent; without one, only the start page
        // opens.
        String shortcutToken = activity.getIntent().getStringExtra(ShortcutsResponseMapper.EXTRA_TOKEN);
        if (shortcutToken != null) openShortcut(shortcutToken);
    }

    /** Opens the page of the offline songs shortcut's token, once it is known that songs are kept; else says there are none. */
    private void openShortcut(String token) {
        java.util.concurrent.Executor mainExecutor = activity.getMainExecutor();
        // The chain turns whether songs are kept into an Optional message through
        // OfflineSongsListMapper, both steps on the main executor; only a present message
        // navigates, to its browse id.
        ListenableChain.of(pageController.downloadsSection.hasSongs())
                .transform(new OfflineSongsListMapper(shortcutController, token), mainExecutor)
                .transform(message -> {
                    ((Optional<?>) message).ifPresent(shortcut -> pageController.navigate(((ShortcutsMessage) shortcut).browseId, false));
                    // The chain's result is not kept, so this last step returns null.
                    return null;
                }, mainExecutor);
    }

    public void onDestroy() {
        active = false;
    }

    /** Opens what the intent's link names, as the server resolves it. */
    public void handleIntent(Intent intent) {
        // A watch link of the live stream plays it, with its chat in the now-playing page's sheet.
        if (intent.getData() != null && intent.getData().isHierarchical() && server.liveChat.videoId.equals(intent.getData().getQueryParameter("v"))) {
            playbackService.play(server.liveChat.videoId, null);
            // Each matching intent makes a new chat controller and attaches it to the player's
            // bottom sheet; the field then refers to the newest one.
            liveChat = new LiveChatController(this);
            liveChat.attach((android.view.ViewGroup) activity.findViewById(R.id.player_bottom_sheet));
            return;
        }
        // Any other link goes to the URL resolver, whose callback keeps the intent's URI.
        urlResolver.resolve(intent.getData(), new UrlResolverCallback(this, intent.getData()));
    }

    public void hideMiniPlayer() {
        miniPlayerVisible = false;
        // Each change of miniPlayerVisible is followed by an insets update, so the stream works
        // from the new value.
        windowInsetsStream.update();
    }

    public void setExpandState(ExpandState state) {
        playerStateStore.state = state;
        // The state is stored before the presenter is told, so playerStateStore already holds it
        // during onMaximize; only MAXIMIZED_NOW_PLAYING triggers onMaximize.
        if (state == ExpandState.MAXIMIZED_NOW_PLAYING && watchPagePresenter != null) watchPagePresenter.onMaximize(PlayerSheetState.MAXIMIZED_NOW_PLAYING);
        // The page and the mini player paint the song's colours each their way.
        if (watchPagePresenter != null && watchPagePresenter.currentColorState != null) watchPagePresenter.updateColors(watchPagePresenter.currentColorState, 200L);
    }

    /** After the player moves, whether the mini player shows follows its state. */
    public void resetState() {
        // True only for MINIMIZED: after collapsePlayer it is true, and after a move to
        // MAXIMIZED_NOW_PLAYING it is false.
        miniPlayerVisible = playerStateStore.getState() == ExpandState.MINIMIZED;
        windowInsetsStream.update();
    }

    /** Lays the player out again, after a swipe. */
    public void restoreLayout() {
        watchWhileLayout.refreshLayout();
    }

    /** Closes the now-playing page to the mini player. */
    public void collapsePlayer() {
        // The state is set first so resetState, called last, reads MINIMIZED and marks the mini
        // player visible; progress 0 sets the mini player's alpha to 1, fully shown.
        setExpandState(ExpandState.MINIMIZED);
        watchWhileLayout.collapse();
        miniPlayerAnimator.setProgress(0.0f);
        drawerController.setGestureEnabled(true);
        resetState();
    }

    /** Gives an outer or onboarding page fragment the parts it works with. */
    public void injectBaseBrowseFragment(BaseBrowseFragment fragment) {
        // The instanceof blocks below are separate ifs, so each block whose type matches the
        // fragment applies.
        fragment.pageController = pageController;
        fragment.loadingPresenterFactory = new LoadingPresenterFactory();
        fragment.pageLogger = new PageLogger();
        fragment.experimentFlags = new ExperimentFlag();
        if (fragment instanceof OnboardingBrowseFragment) {
            OnboardingBrowseFragment onboarding = (OnboardingBrowseFragment) fragment;
            // Wraps the shared router in a new CommandRouter for this fragment alone.
            onboarding.commandRouter = new CommandRouter(commandRouter);
            // The onboarding response goes through the command router before it is shown.
            onboarding.experimentFlags.enabled = true;
            // Hands the fragment's model stream an OnboardingContent built on the shared presenter
            // factory and router, together with an ErrorObserver.
            onboarding.modelSubject.models.ai(new OnboardingContent(onboarding, presenterFactory, commandRouter), new ErrorObserver());
        }
        if (fragment instanceof LikedFragment) ((LikedFragment) fragment).hostProvider = new HostProvider();
    }

    /** Gives a browse fragment the parts it works with. */
    public void injectBrowseFragment(AbstractBrowseFragment fragment) {
        // Every browse fragment gets the shared page controller, configs, event sink and router;
        // the separate instanceof blocks below add fields per subtype, and a fragment matching
        // several gets each block's fields.
        fragment.pageController = pageController;
        fragment.config = browseConfig;
        fragment.renderConfig = renderConfig;
        fragment.commandExecutor = new CommandExecutor(commandRouter);
        fragment.renderEventSink = renderEventSink;
        // Each fragment gets its own new status bar controller, loading factory and interaction
        // logger, not the peer's interactionLogger field.
        fragment.statusBarColorController = new PageState(activity);
        fragment.loadingControllerFactory = new LoadingControllerFactory();
        fragment.interactionLogger = new InteractionLogger();
        fragment.containerOptions = new ContainerOptions(null);
        fragment.commandResolver = commandRouter;
        if (fragment instanceof ToolbarBrowseFragment) {
            ToolbarBrowseFragment page = (ToolbarBrowseFragment) fragment;
            page.actionHandler = commandRouter;
            page.featureConfig = new FeatureConfig();
            page.presenterContext = new PresenterContext(presenterFactory);
            page.loadingConfig = new LoadingConfig();
            page.renderStatePublisher = new RenderStatePublisher();
        }
        if (fragment instanceof HistoryFragment) {
            HistoryFragment page = (HistoryFragment) fragment;
            // The history page and the manage page get the same section parts, except that only
            // the history page gets an adapter factory.
            page.iconResolver = iconProvider;
            page.sectionControllerFactory = new SectionControllerFactory();
            page.sectionBinderFactory = new SectionBinderFactory();
            page.layoutHelperFactory = new LayoutHelperFactory();
            page.adapterFactory = new AdapterFactory();
            page.eventBus = eventBus;
            page.sectionConfig = new SectionConfig();
        }
        if (fragment instanceof ManageUnlimitedFragment) {
            ManageUnlimitedFragment page = (ManageUnlimitedFragment) fragment;
            page.iconResolver = iconProvider;
            page.sectionControllerFactory = new SectionControllerFactory();
            page.sectionBinderFactory = new SectionBinderFactory();
            page.layoutHelperFactory = new LayoutHelperFactory();
            page.eventBus = eventBus;
            page.sectionConfig = new SectionConfig();
        }
        if (fragment instanceof TopLevelBrowseFragment) {
            TopLevelBrowseFragment page = (TopLevelBrowseFragment) fragment;
            page.sectionSettings = new SectionSettings();
            page.tabsPresenter = iconProvider;
            page.dataSource = browseDataSource;
            page.pageLoadScheduler = new PageLoadScheduler();
            page.headerFactory = new HeaderBindingFactory();
            page.errorFormatter = new ErrorFormatter();
            page.imageLoader = imageLoader;
            page.windowInsetsHelper = windowInsetsHelper;
            page.toolbarOffsetHelper = new ToolbarOffsetHelper();
            page.clock = new bjei();
            page.navigationHandler = new NavigationHandler();
            page.upsellHelper = new UpsellHelper();
            // Each top-level page gets its own menu handler; the handler's default cast hook does
            // nothing, so it is replaced here, and inflateToolbarMenu calls it after the history
            // item is set up.
            page.menuHandler = new MenuHandler(commandRouter);
            page.menuHandler.castButton = menu -> devicePicker.addCastButton(menu, navigationConfig.getRouteIconRes(), activity);
            page.featureFlags = featureFlags;
            page.sectionFactory = new SectionListControllerFactory(presenterFactory);
            page.swipeRefreshControllerFactory = new SwipeRefreshControllerFactory();
        }
    }

    /** The drawable of a bottom-bar tab's icon: the filled twin for the selected tab, where the icon has one. */
    public int tabIcon(IconType tab, boolean selected) {
        // A selected tab with a filled twin and icon lookup enabled returns the resolver's id when
        // it is nonzero; with lookup off, or a resolver result of 0, it returns the stored filled
        // id. An unselected tab, or one with no twin, takes the plain drawable.
        if (selected && iconProvider.filledDrawableResIds.containsKey(tab)) {
            int resId = iconProvider.settings.isIconLookupEnabled() ? iconProvider.resolver.resolveResId((IconCatalog) iconProvider.tabIconTypes.get(tab)) : 0;
            // containsKey above guarantees the map has an entry for this tab.
            return resId != 0 ? resId : (Integer) iconProvider.filledDrawableResIds.get(tab);
        }
        return iconProvider.getDrawableResId(tab);
    }
}
