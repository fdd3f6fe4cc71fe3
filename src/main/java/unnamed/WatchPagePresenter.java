/*
 * Drives the music player's now-playing page and mini player. The constructor finds the views
 * under player_page, builds the pager, bottom-sheet, playback-control, mini-player, banner and
 * action-bar controllers, and sets up click, touch and marquee behaviour; several of these steps
 * depend on the navigation config and on feature flags. The now-playing, dimension and
 * cast-session callbacks call refresh, which goes through updateMiniPlayer: it reads the current
 * item from the state provider, or a passed VideoInfo, and rewrites the titles, subtitle, badges
 * and the title's navigation chevron. updateColors chooses a colour path from the player state's
 * ordinal and animates the background, sheet, scrims and play button. It caches the last colours
 * so that repeated identical calls do nothing. After each text change, marquee scrolling restarts
 * by posting runnables on a handler after a delay taken from a resource, and a 200 ms debouncer is
 * cancelled at the start of every updateMiniPlayer call.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.core.graphics.ColorUtils;
import app.morphe.extension.music.patches.general.GeneralPatch;
import app.morphe.extension.music.patches.player.PlayerPatch;

import com.google.android.apps.youtube.music.ui.components.chipcloud.ChipCloudChipView;
import com.google.android.apps.youtube.music.watchpage.MusicPlaybackControls;
import com.google.android.apps.youtube.music.watchpage.ui.PlayerBottomSheet;
import com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout;
import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import java.util.Arrays;
import java.util.Optional;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import com.google.common.collect.ImmutableList;

public final class WatchPagePresenter implements NowPlayingListener, PlaybackStateListener, ConfigChangeListener,
        MdxSessionListener, ContentChangeListener, PlayerColorListener {
    /**
     * Used only by the constructor, to report a failed registration of the persistent entity store
     * client.
     */
    private static final bipx LOGGER = bipx.h("WatchPagePresenter");
    /**
     * Resolved into greyColor in the constructor; that colour is the fallback applyCurrentColors
     * animates to when no colour theme applies.
     */
    private static final int greyColorRes = anddea.youtube.music.R.color.ytm_color_grey_12;
    /**
     * Three stop positions for the bottom scrim drawable made on API levels below 29; they line up
     * with the three colours animateBackgroundColors gives the bottom gradient: transparent, a
     * half blend, then the accent.
     */
    public static final float[] gradientStops = {0.0F, 0.2F, 1.0F};
    /**
     * Tooltip that onExpand anchors to the title; while it is null, runIfMaximized returns at once
     * and no tooltip is shown.
     */
    public TooltipRenderer expandEndpoint;
    public SubscriptionHandle subscription;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Holds the last value passed to updateColors, including null, which selects the grey fallback
     * path.
     */
    public ColorTheme currentColorState;
    /**
     * Set back to 0 by resetScroll.
     */
    public int scrollPosition;
    /**
     * Tooltip that onMaximize anchors to the cast button container; null suppresses it.
     */
    public TooltipRenderer maximizeEndpoint;
    /**
     * Both overlay scrim animators are created lazily on the first animateScrims call made while
     * the overlay scrim flag is on, and stay null until then.
     */
    private ColorGradientAnimator overlayBottomScrim;
    private ColorGradientAnimator overlayTopScrim;
    /**
     * Last background colour applied; applyCurrentColors compares it with greyColor so the primary
     * colour is not animated again to the same value.
     */
    private int backgroundColor;
    /**
     * Together with lastAccentColor this forms the cache checked by animateBackgroundColors. Both
     * start at 0, so a first request for background 0 and accent 0 is skipped entirely.
     */
    private int lastBgColor;
    private int lastAccentColor;
    /**
     * Set by showPlaceholder and cleared by updateMiniPlayer; each checks it first, so the layout
     * changes run once per transition rather than on every call.
     */
    private boolean placeholderShown;
    /**
     * True after titles were taken from a VideoInfo instead of the now-playing store; while true,
     * updateTitles never takes its unchanged shortcut, so the next store-based update always
     * rewrites the text.
     */
    private boolean usingEndpointTitle;
    /**
     * Endpoint last given to resolveEndpoint; passing an equal endpoint again yields an empty
     * result without searching.
     */
    private VideoInfo lastEndpoint;
    public final SubscriptionSet disposables = new SubscriptionSet(0);
    public CompanionBannerController companionBannerController = null;
    /**
     * Carries the shared toggle menu mutations and the interaction logger, and is handed to every
     * badge binding in updateMiniPlayer.
     */
    public final InteractionContext interactionContext = new InteractionContext();
    public BannerAdapter bannerAdapter = null;
    private BlocksClientRegistry blocksContainer = null;
    public PlayButtonState playButtonState = new PlayButtonState(PlayButtonMode.NEW, false);
    /**
     * When present, replaces the store's subtitle text that updateMiniPlayer passes to
     * updateTitles.
     */
    public Optional subtitleOverride = Optional.empty();
    public final cicl flagsConfig;
    public final cicl navigationConfig;
    public final WatchWhileLayout layout;
    private final View playerPage;
    public final YouTubeTextView containerText;
    public final YouTubeTextView titleText;
    public final YouTubeTextView artistText;
    public final TextView miniPlayerTitle;
    public final TextView miniPlayerSubtitle;
    public final ImageView miniPlayerPlayPauseButton;
    public final MusicPlaybackControls playbackControls;
    public final ImageView contextualMenuButton;
    public final ChipCloudChipView castChipView;
    public final ViewGroup castButtonContainer;
    private final ViewGroup castingTextContainer;
    public final YouTubeTextView castingText;
    private final View playerBackground;
    private final View scrimTop;
    public final View scrimBottom;
    private final View overlayScrimTop;
    private final View overlayScrimBottom;
    private final ViewGroup subtitleBadgesContainer;
    private final ViewGroup miniSubtitleBadgesContainer;
    private final ImageView playPauseButton;
    public final PlayerPagerController pageController;
    public AudioVideoSwitchController overlayController;
    public final PlayButtonController playerStateController;
    public final ViewGroup companionBanner;
    public final BottomSheetController bottomSheetController;
    public final PlaybackControlsController controlsController;
    public final MiniPlayerControlsController miniPlayerControls;
    public final di activity;
    private final cicl handlerProvider;
    public final ItemHandler itemHandler;
    public final cicl loggerProvider;
    public final cicl extraProvider;
    public final cicl menuProvider;
    public final cicl stateProvider;
    public final cicl reserveProvider;
    public final cicl menuItemProvider;
    public final cicl shareProvider;
    public final cicl playbackProvider;
    public final cicl resourceProvider;
    public final cicl contextProvider;
    public final cicl themeProvider;
    public final cicl recyclerViewProvider;
    public final cicl pageStateProvider;
    public final cicl modeProvider;
    public final WatchPageQueue queue;
    public final WatchPageEntityStore persistentEntityStoreBlock;
    public final BloxAdapterCreatorService bloxAdapterCreatorService;
    public final cicl captionIdGenerator;
    public final cicl watchSessionInitializer;
    public final cicl mdxManagerProvider;
    public final cicl layoutProvider;
    public final cicl dataProvider;
    private final InteractionTypeMapper interactionTypeMapper;
    public final Map tokenMap;
    public final Map clickTokenMap;
    public final CastContextManager castContext;
    private final cicl playerOverlayProvider;
    public final cicl autoplayShowHider;
    public final cicl smartDownloadsBurgerReveal;
    public final ehd miniMediaRouteButton;
    public final cicl mutationProvider;
    private final TooltipController animationProvider;
    public final StateStream statusObservable;
    public final StateStream visibilityObservable;
    public final cicl smartDownloadsEvictionManager;
    public final cicl smartDownloadsUi;
    public final cicl unbindEventProvider;
    public final cicl impressionController;
    public final cicl adModuleStatusManager;
    public final cicl bannerEventsProvider;
    public final cicl adProvider;
    public final cicl queueProvider;
    public final cicl videoPlayerManager;
    public final cicl containerProvider;
    private final cicl iconProvider;
    /**
     * Starts as the grey resource colour; updateColors overwrites it for the states at ordinals 0,
     * 1 and 10 before applyCurrentColors uses it.
     */
    private int greyColor;
    private final ColorAnimator primaryColorSetter;
    private final ColorAnimator sheetColorSetter;
    private final ColorGradientAnimator backgroundSetter;
    /**
     * Created in the constructor only when the scrim gradient flag is on; like
     * bottomGradientSetter it stays null otherwise, which animateBackgroundColors checks.
     */
    private ColorGradientAnimator scrimSetter;
    private ColorGradientAnimator bottomGradientSetter;
    /**
     * Set only when the scrim gradient flag is on and the API level is below 29; it is null in
     * every other case.
     */
    public BottomGradientDrawable gradientDrawable;
    /**
     * Float read from a dimension resource by resolving a TypedValue in the constructor.
     */
    public final float disabledAlpha;
    /**
     * Delay before the title and casting marquee runnables are posted again after a text change.
     */
    private final int marqueeDelayMs;
    private final Runnable titleRunnable;
    private final Runnable castingRunnable;
    /**
     * Built from the handler holder with a 200 ms delay; onUpdateRequested posts through it, and
     * updateMiniPlayer calls its cancel method first.
     */
    public final Debouncer debouncer;

    /**
     * Setup order matters. Every view lookup runs before the controllers that take those views.
     * The config and flag reads happen once here, so changing the config later does not reshow
     * hidden views or rebuild controllers. Each cast assumes the layout declares that id with that
     * view type; a missing id or a different type fails construction with a null or cast
     * exception.
     */
    public WatchPagePresenter(WatchWhileLayout watchWhileLayout, cicl flagsConfig, di activity, cicl handlerProvider,
            ItemHandler itemHandler, cicl loggerProvider, cicl primaryColorTargetProvider, cicl pageStateProvider,
            cicl modeProvider, cicl extraProvider, cicl menuProvider, cicl playbackServiceProvider,
            cicl queueServiceProvider, cicl stateProvider, cicl reserveProvider, cicl menuItemProvider,
            cicl shareProvider, cicl playbackProvider, cicl resourceProvider,
            PlayerPagerControllerFactory pageControllerFactory,
            BottomSheetControllerFactory bottomSheetControllerFactory,
            PlaybackControlsControllerFactory controlsControllerFactory,
            PlaybackControlsListenerFactory controlsListenerFactory, CastContextManager castContext,
            cicl navigationConfig, cicl autoplayShowHider, cicl smartDownloadsBurgerReveal, cicl contextProvider,
            AudioVideoSwitchControllerFactory audioVideoSwitchFactory, cicl themeProvider,
            cicl watchSessionInitializer, cicl mdxManagerProvider, cicl layoutProvider, cicl dataProvider,
            InteractionTypeMapper interactionTypeMapper, WatchPageQueue queue, cicl recyclerViewProvider,
            int controlsType, WatchPageEntityStore persistentEntityStoreBlock,
            BloxAdapterCreatorService bloxAdapterCreatorService, cicl captionIdGenerator,
            ToggleMenuItemMutations toggleMenuItemMutations, StateStream statusObservable,
            StateStream visibilityObservable, cicl mutationProvider, cicl playerOverlayProvider,
            TooltipController animationProvider, cicl smartDownloadsEvictionManager, cicl smartDownloadsUi,
            cicl unbindEventProvider, VideoActionBarControllerFactory actionBarControllerFactory,
            cicl impressionController, cicl bannerEventsProvider, cicl adProvider, cicl adModuleStatusManager,
            cicl commandRouterProvider, cicl bannerLoggerProvider, cicl scopeResolverProvider,
            cicl durationFormatterProvider, cicl bannerRendererCacheProvider, cicl adInteractionServiceProvider,
            cicl queueProvider, cicl bannerConfigProvider, cicl blocksContainerProvider, cicl videoPlayerManager,
            cicl containerProvider, cicl iconProvider, DeviceCapabilities deviceCapabilities,
            HandlerHolder handlerHolder) {
        this.flagsConfig = flagsConfig;
        this.navigationConfig = navigationConfig;
        layout = watchWhileLayout;
        // Every later lookup is scoped to this page view except the main play/pause button, which
        // is searched for inside the playback controls.
        playerPage = watchWhileLayout.findViewById(
                anddea.youtube.music.R.id.player_page
        );
        PlayerBottomSheet bottomSheet = (PlayerBottomSheet) playerPage.findViewById(
                anddea.youtube.music.R.id.player_bottom_sheet
        );

        containerText = (YouTubeTextView) playerPage.findViewById(
                anddea.youtube.music.R.id.container_text
        );
        titleText = (YouTubeTextView) playerPage.findViewById(
                anddea.youtube.music.R.id.title
        );
        artistText = (YouTubeTextView) playerPage.findViewById(
                anddea.youtube.music.R.id.artist
        );
        miniPlayerTitle = (TextView) playerPage.findViewById(
                anddea.youtube.music.R.id.mini_player_title
        );
        miniPlayerSubtitle = (TextView) playerPage.findViewById(
                anddea.youtube.music.R.id.mini_player_subtitle
        );
        // PlayerPatch receives the whole page so that it can reach the previous and next buttons
        // itself; nothing in this class holds them.
        PlayerPatch.setPreviousNextButtonOnClickListener(playerPage);
        miniPlayerPlayPauseButton = (ImageView) playerPage.findViewById(
                anddea.youtube.music.R.id.mini_player_play_pause_replay_button
        );
        playbackControls = (MusicPlaybackControls) playerPage.findViewById(
                anddea.youtube.music.R.id.music_playback_controls
        );
        contextualMenuButton = (ImageView) playerPage.findViewById(
                anddea.youtube.music.R.id.contextual_menu
        );
        // The listener is given the presenter itself, so menu clicks can reach any public state
        // here.
        contextualMenuButton.setOnClickListener(new ContextualMenuClickListener(this));
        castChipView = (ChipCloudChipView) playerPage.findViewById(
                anddea.youtube.music.R.id.mdx_chip_cloud_chip
        );
        castButtonContainer = (ViewGroup) playerPage.findViewById(
                anddea.youtube.music.R.id.cast_button_container
        );
        castingTextContainer = (ViewGroup) playerPage.findViewById(
                anddea.youtube.music.R.id.casting_text_container
        );
        castingText = (YouTubeTextView) playerPage.findViewById(
                anddea.youtube.music.R.id.casting_text
        );
        ViewGroup videoActionBar = (ViewGroup) playerPage.findViewById(
                anddea.youtube.music.R.id.video_action_bar
        );
        ViewGroup secondaryActionBarContainer = (ViewGroup) playerPage.findViewById(
                anddea.youtube.music.R.id.secondary_video_action_bar_container
        );
        ViewGroup secondaryActionBar = (ViewGroup) playerPage.findViewById(
                anddea.youtube.music.R.id.secondary_video_action_bar
        );
        // The secondary action bar is only ever made visible here; when the config disables it, it
        // keeps whatever visibility the layout declares.
        if (((LibraryNavigationConfig) navigationConfig.gG()).isSecondaryActionBarEnabled()) {
            secondaryActionBarContainer.setVisibility(View.VISIBLE);
            secondaryActionBar.setVisibility(View.VISIBLE);
        }
        playerBackground = playerPage.findViewById(
                anddea.youtube.music.R.id.player_page_background
        );
        scrimTop = playerPage.findViewById(
                anddea.youtube.music.R.id.player_page_scrim_top
        );
        scrimBottom = playerPage.findViewById(
                anddea.youtube.music.R.id.player_page_scrim_bottom
        );
        overlayScrimTop = playerPage.findViewById(
                anddea.youtube.music.R.id.player_overlay_scrim_top
        );
        overlayScrimBottom = playerPage.findViewById(
                anddea.youtube.music.R.id.player_overlay_scrim_bottom
        );
        subtitleBadgesContainer = (ViewGroup) playerPage.findViewById(
                anddea.youtube.music.R.id.subtitle_badges_container
        );
        miniSubtitleBadgesContainer = (ViewGroup) playerPage.findViewById(
                anddea.youtube.music.R.id.mini_player_subtitle_badges_container
        );
        // The play/pause button is looked up inside the playback controls, not the page, so it is
        // the button owned by MusicPlaybackControls.
        playPauseButton = (ImageView) playbackControls.findViewById(
                anddea.youtube.music.R.id.player_control_play_pause_replay_button
        );
        // Width and height are both set to play_button_length only when layout params exist; the
        // padding, ripple foreground and circle background apply either way.
        ViewGroup.LayoutParams lp = playPauseButton.getLayoutParams();
        if (lp != null) {
            lp.height = (int) activity.getResources().getDimension(anddea.youtube.music.R.dimen.play_button_length);
            lp.width = (int) activity.getResources().getDimension(anddea.youtube.music.R.dimen.play_button_length);
        }
        int padding = (int) activity.getResources().getDimension(anddea.youtube.music.R.dimen.play_button_padding);
        playPauseButton.setPadding(padding, padding, padding, padding);
        playPauseButton.setForeground(
                activity.getDrawable(anddea.youtube.music.R.drawable.circle_thumbnail_ripple)
        );
        playPauseButton.setBackground(activity.getDrawable(anddea.youtube.music.R.drawable.circle_background));
        // The circle behind the icon is tinted white here, while animateBackgroundColors later
        // tints the icon itself with the accent colour.
        ColorStateList whiteTint = ColorStateList.valueOf(activity.getColor(anddea.youtube.music.R.color.ytm_color_white));
        playPauseButton.setBackgroundTintList(whiteTint);
        FrameLayout audioVideoSwitchContainer = (FrameLayout) playerPage.findViewById(
                anddea.youtube.music.R.id.audio_video_switch_pill_container
        );
        FrameLayout playerViewPagerContainer = (FrameLayout) playerPage.findViewById(
                anddea.youtube.music.R.id.player_view_pager_container
        );
        FrameLayout miniPlayerViewPager = (FrameLayout) playerPage.findViewById(
                anddea.youtube.music.R.id.mini_player_view_pager_item
        );
        // Each dependency is taken from its factory provider exactly once, at construction, and
        // passed by position, so the argument order must match the controller's constructor.
        this.pageController = new PlayerPagerController(
                playerViewPagerContainer,
                miniPlayerViewPager,
                (di) pageControllerFactory.activityProvider.gG(),
                (cicl) pageControllerFactory.playerProvider.gG(),
                (cicl) pageControllerFactory.playbackQueueProvider.gG(),
                (cicl) pageControllerFactory.thumbnailProvider.gG(),
                (cicl) pageControllerFactory.imageLoaderProvider.gG(),
                (cicl) pageControllerFactory.flagsProvider.gG(),
                (PlayerViewFactory) pageControllerFactory.playerViewFactoryProvider.gG(),
                (cicl) pageControllerFactory.playerViewCacheProvider.gG(),
                (PagerItemBinder) pageControllerFactory.pagerItemBinderProvider.gG(),
                (PagerScrollListener) pageControllerFactory.pagerScrollListenerProvider.gG(),
                (ThumbnailLoader) pageControllerFactory.thumbnailLoaderProvider.gG(),
                (cicl) pageControllerFactory.loggerProvider.gG(),
                (ItemHandler) pageControllerFactory.itemHandlerProvider.gG(),
                (LibraryNavigationConfig) pageControllerFactory.navigationConfigProvider.gG(),
                (cicl) pageControllerFactory.accessibilityProvider.gG()
        );
        // In casting-text mode the audio/video switch is hidden and overlayController is never
        // created, so it stays null; otherwise the switch controller is built on that container.
        if (((LibraryNavigationConfig) navigationConfig.gG()).isCastingTextEnabled()) {
            audioVideoSwitchContainer.setVisibility(View.GONE);
            castingTextContainer.setVisibility(View.VISIBLE);
        } else {
            overlayController = audioVideoSwitchFactory.create(audioVideoSwitchContainer);
        }
        IconProvider iconProviderValue = (IconProvider) iconProvider.gG();
        // Throws NullPointerException here if the icon provider yields null, so construction fails
        // instead of the play button controller receiving null.
        IconProvider iconResolver = Objects.requireNonNull(iconProviderValue);
        boolean isLowPerfDevice = deviceCapabilities.isLowEndDevice();
        // Controls the mini player's play/pause button and is told whether the device reports
        // itself as low end.
        playerStateController = new PlayButtonController(
                miniPlayerPlayPauseButton,
                activity,
                iconResolver,
                true,
                true,
                isLowPerfDevice
        );
        companionBanner = (ViewGroup) playerPage.findViewById(
                anddea.youtube.music.R.id.companion_banner
        );
        CommandRouter commandRouter = (CommandRouter) commandRouterProvider.gG();
        BannerLogger bannerLogger = (BannerLogger) bannerLoggerProvider.gG();
        BannerRendererCache bannerRendererCache = (BannerRendererCache) bannerRendererCacheProvider.gG();
        AdInteractionService adInteractionService = (AdInteractionService) adInteractionServiceProvider.gG();
        // The banner adapter starts with two empty lists.
        bannerAdapter = new BannerAdapter(new ArrayList<>(), new ArrayList<>());
        BannerEventBus bannerEvents = (BannerEventBus) bannerEventsProvider.gG();
        BannerConfig bannerConfig = (BannerConfig) bannerConfigProvider.gG();
        // The companion banner controller is bound to the companion_banner view with the banner
        // event bus and config taken from their providers.
        companionBannerController = new CompanionBannerControllerFactory(activity, bannerEvents, bannerConfig)
                .create(companionBanner);

        // These values are gathered in the order BottomSheetController takes them; many are passed
        // as the same cicl type, so swapping two lines would compile but mix up dependencies.
        di sheetActivity = (di) bottomSheetControllerFactory.activityProvider.gG();
        Object sheetInteraction = bottomSheetControllerFactory.interactionProvider.gG();
        InteractionLogger sheetLogger = (InteractionLogger) bottomSheetControllerFactory.loggerProvider.gG();
        InteractionLogger secondarySheetLogger =
                (InteractionLogger) bottomSheetControllerFactory.secondaryLoggerProvider.gG();
        bottomSheetControllerFactory.configProvider.gG();
        MenuRendererFactory menuRendererFactory =
                (MenuRendererFactory) bottomSheetControllerFactory.menuRendererFactoryProvider.gG();
        TimeSource timeSource = (TimeSource) bottomSheetControllerFactory.timeSourceProvider.gG();
        ScreenInfo screenInfo = (ScreenInfo) bottomSheetControllerFactory.screenInfoProvider.gG();
        PlaybackQueue playbackQueue = (PlaybackQueue) bottomSheetControllerFactory.playbackQueueProvider.gG();
        SnackbarManager snackbarManager = (SnackbarManager) bottomSheetControllerFactory.snackbarManagerProvider.gG();
        Object sheetMenu = bottomSheetControllerFactory.menuProvider.gG();
        Object sheetShare = bottomSheetControllerFactory.shareProvider.gG();
        Object sheetDownload = bottomSheetControllerFactory.downloadProvider.gG();
        BadgeRenderer badgeRenderer = (BadgeRenderer) bottomSheetControllerFactory.badgeRendererProvider.gG();
        SheetHeaderListener headerListener =
                (SheetHeaderListener) bottomSheetControllerFactory.headerListenerProvider.gG();
        ToastUtil toastUtil = (ToastUtil) bottomSheetControllerFactory.toastUtilProvider.gG();
        Object sheetNavigation = bottomSheetControllerFactory.navigationProvider.gG();
        FeatureFlags sheetFlags = (FeatureFlags) bottomSheetControllerFactory.flagsProvider.gG();
        Object sheetPlayer = bottomSheetControllerFactory.playerProvider.gG();
        Object sheetQueue = bottomSheetControllerFactory.queueProvider.gG();
        Object sheetLike = bottomSheetControllerFactory.likeProvider.gG();
        Object sheetPlaylist = bottomSheetControllerFactory.playlistProvider.gG();
        Object sheetRadio = bottomSheetControllerFactory.radioProvider.gG();
        Object sheetLyrics = bottomSheetControllerFactory.lyricsProvider.gG();
        Object sheetRelated = bottomSheetControllerFactory.relatedProvider.gG();
        Object sheetComments = bottomSheetControllerFactory.commentsProvider.gG();
        DownloadUtil downloadUtil = (DownloadUtil) bottomSheetControllerFactory.downloadUtilProvider.gG();
        MuteSetting muteSetting = (MuteSetting) bottomSheetControllerFactory.muteSettingProvider.gG();
        Object watchService = bottomSheetControllerFactory.watchServiceProvider.gG();
        Object autoplay = bottomSheetControllerFactory.autoplayProvider.gG();
        AutoplayStore autoplayStore = (AutoplayStore) bottomSheetControllerFactory.autoplayStoreProvider.gG();
        ArtistPageNavigator artistPageNavigator =
                (ArtistPageNavigator) bottomSheetControllerFactory.artistPageNavigatorProvider.gG();
        LiteVideoDialogFactory liteVideoDialogFactory =
                (LiteVideoDialogFactory) bottomSheetControllerFactory.liteVideoDialogProvider.gG();
        // Unlike the other sheet dependencies, this Optional is read straight from a field of the
        // factory object rather than from a provider.
        Optional sheetExtension = (Optional) ((cifi) bottomSheetControllerFactory.optionalExtensionFactory).a;
        bottomSheetController = new BottomSheetController(
                bottomSheet,
                sheetActivity,
                (cicl) sheetInteraction,
                sheetLogger,
                secondarySheetLogger,
                menuRendererFactory,
                timeSource,
                screenInfo,
                playbackQueue,
                snackbarManager,
                (cicl) sheetMenu,
                (cicl) sheetShare,
                (cicl) sheetDownload,
                badgeRenderer,
                headerListener,
                toastUtil,
                (cicl) sheetNavigation,
                sheetFlags,
                (cicl) sheetPlayer,
                (cicl) sheetQueue,
                (cicl) sheetLike,
                (cicl) sheetPlaylist,
                (cicl) sheetRadio,
                (cicl) sheetLyrics,
                (cicl) sheetRelated,
                (cicl) sheetComments,
                downloadUtil,
                muteSetting,
                (cicl) watchService,
                (cicl) autoplay,
                autoplayStore,
                artistPageNavigator,
                liteVideoDialogFactory,
                sheetExtension
        );
        // The layout keeps a reference to the sheet controller, so layout code can call into it
        // without going through the presenter.
        layout.bottomSheetController = bottomSheetController;
        this.controlsController = new PlaybackControlsController(
                playbackControls,
                (PlaybackService) controlsControllerFactory.playbackServiceProvider.gG(),
                (PlaybackDataLogger) controlsControllerFactory.dataLoggerProvider.gG(),
                (PlaybackStateSource) controlsControllerFactory.playbackStateSourceProvider.gG(),
                (SeekListener) controlsControllerFactory.seekListenerProvider.gG(),
                (ScheduledExecutorService) controlsControllerFactory.scheduledExecutorProvider.gG(),
                (Executor) controlsControllerFactory.executorProvider.gG(),
                (ResponseMetadataProvider) controlsControllerFactory.responseMetadataProvider.gG(),
                (SeekbarVisibilityController) controlsControllerFactory.seekbarVisibilityControllerProvider.gG(),
                (SkipAdIdGenerator) controlsControllerFactory.skipAdIdGeneratorProvider.gG(),
                (CaptionDialogListener) controlsControllerFactory.captionDialogListenerProvider.gG(),
                (WatchController) controlsControllerFactory.watchControllerProvider.gG(),
                (FeatureFlags) controlsControllerFactory.flagsProvider.gG()
        );
        PlaybackService playbackService = (PlaybackService) playbackServiceProvider.gG();
        QueueService queueService = (QueueService) queueServiceProvider.gG();
        // The int controls type is boxed to the Integer the mini player controls constructor
        // takes.
        Integer controlsTypeValue = controlsType;
        this.miniPlayerControls = new MiniPlayerControlsController(
                playbackService,
                queueService,
                playbackControls,
                controlsTypeValue
        );
        this.activity = activity;
        this.handlerProvider = handlerProvider;
        this.itemHandler = itemHandler;
        this.loggerProvider = loggerProvider;
        this.extraProvider = extraProvider;
        this.menuProvider = menuProvider;
        this.stateProvider = stateProvider;
        this.reserveProvider = reserveProvider;
        this.menuItemProvider = menuItemProvider;
        this.shareProvider = shareProvider;
        this.playbackProvider = playbackProvider;
        this.resourceProvider = resourceProvider;
        this.contextProvider = contextProvider;
        this.themeProvider = themeProvider;
        this.recyclerViewProvider = recyclerViewProvider;
        this.pageStateProvider = pageStateProvider;
        this.modeProvider = modeProvider;
        this.queue = queue;
        this.persistentEntityStoreBlock = persistentEntityStoreBlock;
        this.bloxAdapterCreatorService = bloxAdapterCreatorService;
        this.captionIdGenerator = captionIdGenerator;
        this.watchSessionInitializer = watchSessionInitializer;
        this.mdxManagerProvider = mdxManagerProvider;
        this.layoutProvider = layoutProvider;
        this.dataProvider = dataProvider;
        this.interactionTypeMapper = interactionTypeMapper;
        // Both token maps start empty and are owned by the presenter.
        this.tokenMap = new HashMap<>();
        this.clickTokenMap = new HashMap<>();
        this.castContext = castContext;
        this.playerOverlayProvider = playerOverlayProvider;
        this.autoplayShowHider = autoplayShowHider;
        this.smartDownloadsBurgerReveal = smartDownloadsBurgerReveal;
        ehd mediaRouteButton = (ehd) playerPage.findViewById(
                anddea.youtube.music.R.id.mini_player_media_route_button
        );
        // The mini player's route button icon comes from a resource id in the navigation config,
        // loaded through AppCompatDrawableManager.
        int mediaRouteDrawableRes = ((LibraryNavigationConfig) navigationConfig.gG()).getRouteIconRes();
        mediaRouteButton.b(AppCompatDrawableManager.get().getDrawable(activity, mediaRouteDrawableRes));
        miniMediaRouteButton = mediaRouteButton;
        this.mutationProvider = mutationProvider;
        this.animationProvider = animationProvider;
        this.statusObservable = statusObservable;
        this.visibilityObservable = visibilityObservable;
        this.smartDownloadsEvictionManager = smartDownloadsEvictionManager;
        this.smartDownloadsUi = smartDownloadsUi;
        this.unbindEventProvider = unbindEventProvider;
        this.impressionController = impressionController;
        this.adModuleStatusManager = adModuleStatusManager;
        this.bannerEventsProvider = bannerEventsProvider;
        this.adProvider = adProvider;
        this.queueProvider = queueProvider;
        this.videoPlayerManager = videoPlayerManager;
        this.containerProvider = containerProvider;
        this.iconProvider = iconProvider;
        // In casting-text mode a client registry is created over the blocks container, one client
        // is fetched from it by key, started locally or remotely depending on its proxy, and then
        // registered; the registry is later handed to the action bar controller.
        if (((LibraryNavigationConfig) navigationConfig.gG()).isCastingTextEnabled()) {
            Container container = (Container) blocksContainerProvider.gG();
            this.blocksContainer = new BlocksClientRegistry(container);
            BaseClient client = (RegisteredBlocksClient) ((Container) blocksContainerProvider.gG())
                    .a(new RegisteredBlocksClientKey());
            blhw defaultRequest = ClientRequest.DEFAULT_INSTANCE;
            blhp requestBuilder = (ClientRequestBuilder) defaultRequest.createBuilder();
            InstanceProxy proxy = client.c();
            LocalInstance localInstance;
            if (proxy instanceof LocalInstanceProxy) {
                localInstance = ((LocalInstanceProxy) proxy).instance;
            } else {
                localInstance = null;
            }
            // A local instance is started directly, otherwise the client is invoked remotely.
            if (localInstance != null) {
                ClientRequest request = (ClientRequest) requestBuilder.build();
                localInstance.start();
            } else {
                ClientRequest response = (ClientRequest) client.e(-1139761199,
                        (ClientRequest) requestBuilder.build(), defaultRequest.getParserForType());
            }
            this.blocksContainer.register(client);
        }
        // Behind this flag, the registry from the casting-text branch is reused or created now,
        // and a persistent entity store client scoped to the current account is registered. An
        // IllegalStateException is logged and swallowed, so construction continues without that
        // client.
        if (((FeatureFlags) flagsConfig.gG()).getBoolean(45726313L, false)) {
            if (this.blocksContainer == null) {
                Container container = (Container) blocksContainerProvider.gG();
                this.blocksContainer = new BlocksClientRegistry(container);
            }
            try {
                this.blocksContainer.register((PersistentEntityStoreClient) ((WatchPageEntryPoint) ScopedEntryPoints.get(
                        activity, WatchPageEntryPoint.class,
                        ((ScopeResolver) scopeResolverProvider.gG()).resolve(
                                ((DurationFormatter) durationFormatterProvider.gG()).getCurrentAccount())))
                        .getPersistentEntityStoreClientFactory().create(new PersistentEntityStoreClientKey()));
            } catch (IllegalStateException e) {
                ((bipt) ((bipt) ((bipt) LOGGER.c()).i(e))
                        .j("com/google/android/apps/youtube/music/watchpage/presenter/WatchPagePresenter", "<init>",
                        649, "WatchPagePresenter.java")).s("Failed to register PersistentEntityStoreBlock.");
            }
        }
        // The registry is still null when casting text is off and the flag above is off, and it is
        // passed to the action bar controller as is.
        BlocksClientRegistry registry = this.blocksContainer;
        ActionBarComponents components = actionBarControllerFactory.components;
        ActivityComponent activityComponent = components.activityComponent;
        di actionBarActivity = (di) activityComponent.activityProvider.gG();
        ScreenInfo actionBarScreenInfo = (ScreenInfo) activityComponent.screenInfoProvider.gG();
        ActionBarItemFactory actionBarItemFactory =
                (ActionBarItemFactory) components.fragmentComponent.actionBarItemFactoryProvider.gG();
        SingletonComponent singletonComponent = components.singletonComponent;
        ItemHandler actionBarItemHandler = (ItemHandler) singletonComponent.itemHandlerProvider.gG();
        Executor backgroundExecutor = (Executor) singletonComponent.backgroundExecutorProvider.gG();
        cicl likeService = cifg.b(singletonComponent.likeServiceProvider);
        cicl downloadService = cifg.b(singletonComponent.downloadServiceProvider);
        cicl offlineStore = cifg.b(singletonComponent.offlineStoreProvider);
        cicl shareService = cifg.b(activityComponent.shareServiceProvider);
        cicl menuService = cifg.b(activityComponent.menuServiceProvider);
        cicl snackbarService = cifg.b(activityComponent.snackbarServiceProvider);
        cicl playlistService = cifg.b(singletonComponent.playlistServiceProvider);
        // The action bar controller binds itself to the given views.
        new VideoActionBarController(videoActionBar, secondaryActionBar, registry, actionBarActivity,
                actionBarScreenInfo, actionBarItemFactory, actionBarItemHandler, backgroundExecutor, likeService,
                downloadService, offlineStore, shareService, menuService, snackbarService, playlistService);

        ((ContextualMenuBinder) menuItemProvider.gG()).bind(
                contextualMenuButton,
                toggleMenuItemMutations
        );
        // Stored under this key in the same interaction context that updateMiniPlayer passes to
        // every badge binding.
        interactionContext.put("sharedToggleMenuItemMutations", toggleMenuItemMutations);
        interactionContext.setInteractionLogger((InteractionLogger) loggerProvider.gG());
        // The mini player button's click listener gets the presenter and the playback service
        // provider.
        miniPlayerPlayPauseButton.setOnClickListener(
                new MiniPlayerPlayPauseClickListener(this, playbackServiceProvider));
        greyColor = activity.getColor(greyColorRes);
        primaryColorSetter = new PrimaryColorAnimator(primaryColorTargetProvider);
        sheetColorSetter = new SheetColorAnimator(bottomSheet);
        View pageView = playerPage;
        // The page-wide background gradient is animated through a view background target on
        // player_page.
        backgroundSetter = new GradientColorAnimator(new ViewBackgroundGradientTarget(pageView));
        // With the scrim gradient flag on, the top scrim gets its own gradient animator and the
        // bottom one gets a target built on the presenter. On API levels below 29 the bottom
        // scrim's background is also replaced by a three-stop gradient drawable.
        if (((FeatureFlags) flagsConfig.gG()).isScrimGradientEnabled()) {
            View view = scrimTop;
            scrimSetter = new GradientColorAnimator(new ViewBackgroundGradientTarget(view));
            bottomGradientSetter = new GradientColorAnimator(new BottomScrimGradientTarget(this));
            if (Build.VERSION.SDK_INT < 29) {
                BottomGradientDrawable gradientDrawable = new BottomGradientDrawable(gradientStops);
                this.gradientDrawable = gradientDrawable;
                scrimBottom.setBackground(gradientDrawable);
            }
        }

        // Passing true resolves resource references, and getFloat assumes the dimension resource
        // is stored as a float value.
        TypedValue typedValue = new TypedValue();
        activity.getResources().getValue(anddea.youtube.music.R.dimen.disabled_icon_alpha, typedValue, true);
        disabledAlpha = typedValue.getFloat();
        MusicPlaybackControls controls = playbackControls;
        // The listener factory receives the controls view for both of its arguments.
        controls.controlsListener = controlsListenerFactory.create(controls, controls);
        marqueeDelayMs = activity.getResources().getInteger(anddea.youtube.music.R.integer.text_marquee_delay_ms);
        // The container text gets a marquee only outside casting-text mode, since in that mode
        // castingText gets the marquee instead.
        if (!((LibraryNavigationConfig) navigationConfig.gG()).isCastingTextEnabled()) {
            containerText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            containerText.setHorizontalFadingEdgeEnabled(true);
        }

        // Marquee ellipsizing only scrolls while a view is selected; the title runnable posted
        // after each text change presumably selects these views again, since updateTitles clears
        // the selection first.
        titleText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        titleText.setHorizontalFadingEdgeEnabled(true);
        miniPlayerTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        miniPlayerTitle.setHorizontalFadingEdgeEnabled(true);

        titleRunnable = new TitleMarqueeRunnable(this, navigationConfig);

        // The artist touch listener is always installed, while the container text's listener is
        // installed only outside casting-text mode.
        artistText.setOnTouchListener(new ArtistTouchListener(activity));
        if (!((LibraryNavigationConfig) navigationConfig.gG()).isCastingTextEnabled()) {
            containerText.setOnTouchListener(new ContainerTextTouchListener(activity));
        }
        // Making the title not focusable in touch mode lets the first tap reach the click listener
        // instead of being spent on taking focus.
        if (((LibraryNavigationConfig) navigationConfig.gG()).isTitleNavigationEnabled()) {
            titleText.setFocusableInTouchMode(false);
            titleText.setOnClickListener(new TitleClickListener(this));
        }
        if (((LibraryNavigationConfig) navigationConfig.gG()).isCastingTextEnabled()) {
            castingText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            castingText.setHorizontalFadingEdgeEnabled(true);
        }
        castingRunnable = new CastingTextMarqueeRunnable(this);
        // The debouncer's handler comes from the handler holder, not from handlerProvider, which
        // posts the marquee runnables.
        Handler handler = (Handler) handlerHolder.handlerProvider.gG();
        this.debouncer = new Debouncer(handler, 200L);
    }

    /**
     * In casting-text mode only a VISIBLE view is faded to transparent over 200 ms, and
     * HideTextEndAction runs at the end; a view that is already invisible or gone is left alone.
     * Otherwise the view is made GONE at once and its text cleared.
     */
    private final void hideText(YouTubeTextView textView) {
        if (((LibraryNavigationConfig) navigationConfig.gG()).isCastingTextEnabled()) {
            if (textView.getVisibility() == 0) {
                textView
                        .animate()
                        .alpha(0.0f)
                        .setDuration(200L)
                        .withEndAction(
                                new HideTextEndAction(textView)
                        );
            }
            return;
        }
        textView.setVisibility(View.GONE);
        textView.setText((CharSequence) null);
    }

    /**
     * Shows the tooltip anchored to targetView only when the tooltip and view are non-null and the
     * sheet state matches MAXIMIZED_NOW_PLAYING. The action runs only if the controller reports
     * that it can show the request, so a refused tooltip also skips the continuation.
     */
    private final void runIfMaximized(PlayerSheetState state, TooltipRenderer endpoint, View targetView,
            Runnable action) {
        if (endpoint == null) return;
        if (targetView == null) return;
        if (!state.matches(PlayerSheetState.MAXIMIZED_NOW_PLAYING)) return;

        TooltipController tooltipController = this.animationProvider;
        TooltipRequestBuilder builder = tooltipController.newRequest(endpoint);
        ((TooltipRequestBuilderBase) builder).anchorView = targetView;
        TooltipRequest show = builder.build();
        if (tooltipController.canShow(show)) {
            tooltipController.show(show);
            action.run();
        }
    }

    /**
     * Returns when casting text is disabled. Otherwise the marquee is stopped by deselecting the
     * view, any pending runnable is removed so two cannot queue up, the text is updated, and the
     * marquee is posted again after marqueeDelayMs.
     */
    private final void updateCastingText(MdxSession mdxState) {
        if (!((LibraryNavigationConfig) navigationConfig.gG()).isCastingTextEnabled()) {
            return;
        }
        YouTubeTextView youTubeTextView = castingText;
        youTubeTextView.setSelected(false);

        cicl handlerProvider = this.handlerProvider;
        Handler handler = (Handler) handlerProvider.gG();
        Runnable runnable = castingRunnable;
        handler.removeCallbacks(runnable);

        updateMdxText(mdxState, youTubeTextView);

        ((Handler) handlerProvider.gG()).postDelayed(runnable, marqueeDelayMs);
    }

    /**
     * Animates to the grey fallback over 200 ms: the primary colour only if the background differs
     * from greyColor, the sheet to 0, both background colours to greyColor, and the scrims with
     * the FALLBACK theme.
     */
    private final void applyCurrentColors() {
        if (this.backgroundColor != this.greyColor) {
            this.backgroundColor = this.greyColor;
            primaryColorSetter.animateTo(this.greyColor, 200L);
        }
        sheetColorSetter.animateTo(0, 200L);
        animateBackgroundColors(this.greyColor, this.greyColor, 200L);
        animateScrims(ColorTheme.FALLBACK, 200L);
    }

    /**
     * A null session hides the view. Connection state 0 shows the connecting string and state 1
     * the playing string, each with the screen's name; any other state hides the view.
     */
    private final void updateMdxText(MdxSession mdxState, YouTubeTextView textView) {
        if (mdxState == null) {
            hideText(textView);
            return;
        }

        Resources resources = activity.getResources();
        switch (mdxState.getConnectionState()) {
            case 0:
                String connectingText = resources.getString(anddea.youtube.music.R.string.mini_player_mdx_connecting,
                        mdxState.getScreen().name);
                textView.setText(connectingText);
                showText(textView);
                return;
            case 1:
                String playingText = resources.getString(anddea.youtube.music.R.string.mini_player_mdx_playing,
                        mdxState.getScreen().name);
                textView.setText(playingText);
                showText(textView);
                return;
        }
        hideText(textView);
    }

    /**
     * The spanned text gets a click handler bound to the presenter. Scrolling back to 0,0 drops
     * any horizontal marquee offset left by the previous text.
     */
    private final void setFormattedText(TextView text, FormattedString fString) {
        final FormattedTextClickHandler clickHandler = new FormattedTextClickHandler(this);
        text.setText(SpannedTextUtil.build(new FormattedTextSpec(this.activity, fString, clickHandler)));
        text.scrollTo(0, 0);
    }

    /**
     * Returns early when both colours match the cache. The page gradient animates the array
     * returned by PlayerPatch.changePlayerBackgroundColor for the pair [background, accent], not
     * the raw pair. The play icon is tinted with the accent colour, and player_page_background is
     * painted with it only when isMiniPlayerEnabled is false.
     */
    private final void animateBackgroundColors(int newBackgroundColor, int newAccentColor, long duration) {
        if (newBackgroundColor == lastBgColor && newAccentColor == lastAccentColor) {
            return;
        }
        backgroundSetter.animateTo(
                PlayerPatch.changePlayerBackgroundColor(new int[]{newBackgroundColor, newAccentColor}), duration);
        playPauseButton.setImageTintList(ColorStateList.valueOf(newAccentColor));
        if (!isMiniPlayerEnabled()) {
            playerBackground.setBackground(new ColorDrawable(newAccentColor));
        }
        if (((FeatureFlags) flagsConfig.gG()).isScrimGradientEnabled()) {
            ColorGradientAnimator scrimSetter = this.scrimSetter;
            if (scrimSetter != null) {
                scrimSetter.animateTo(
                        new int[]{newBackgroundColor, 0},
                        duration
                );
            }
            ColorGradientAnimator bottomGradientSetter = this.bottomGradientSetter;
            if (bottomGradientSetter != null) {
                // Each channel is averaged and truncated to an int. For example, background
                // 0xFF202020 and accent 0xFF808080 give alpha 255 and channels (32 + 128) / 2 =
                // 80, so 0xFF505050; channels 0x21 and 0x80 give 80.5, truncated to 80.
                float half = 0.5f;
                bottomGradientSetter.animateTo(
                        new int[]{
                                0,
                                // halfway blend of both colors
                                Color.argb(
                                        (int) (Color.alpha(newBackgroundColor) * half + Color.alpha(newAccentColor) * half),
                                        (int) (Color.red(newBackgroundColor) * half + Color.red(newAccentColor) * half),
                                        (int) (Color.green(newBackgroundColor) * half + Color.green(newAccentColor) * half),
                                        (int) (Color.blue(newBackgroundColor) * half + Color.blue(newAccentColor) * half)
                                ),
                                newAccentColor
                        },
                        duration
                );
            }
        }
        // The cache and backgroundColor are updated only after every animation has started, so the
        // early return above and applyCurrentColors both see the newly requested colours.
        lastBgColor = newBackgroundColor;
        lastAccentColor = newAccentColor;
        backgroundColor = newBackgroundColor;
    }

    /**
     * Does nothing unless the overlay scrim flag is on. The top scrim fades from the overlay
     * colour to transparent and the bottom scrim does the reverse. For example, overlay 0x80000000
     * gives bottomColor 0x00000000, so top is [0x80000000, 0x00000000] and bottom is [0x00000000,
     * 0x80000000].
     */
    private final void animateScrims(ColorTheme colorState, long duration) {
        if (!((FeatureFlags) flagsConfig.gG()).isOverlayScrimEnabled()) return;

        if (overlayTopScrim == null) {
            View view = overlayScrimTop;
            overlayTopScrim = new GradientColorAnimator(new ViewBackgroundGradientTarget(view));
        }

        if (overlayBottomScrim == null) {
            View view = overlayScrimBottom;
            overlayBottomScrim = new GradientColorAnimator(new ViewBackgroundGradientTarget(view));
        }

        PlayerColors colorToken = (PlayerColors) colorState.colors();
        int overlayColor = colorToken.overlayColor;

        // same color with alpha zero, so the scrim fades out
        int bottomColor = ColorUtils.setAlphaComponent(overlayColor, 0);
        int[] topPlusBottomColors = new int[]{overlayColor, bottomColor};
        int[] bottomPlusTopColors = new int[]{bottomColor, overlayColor};

        overlayTopScrim.animateTo(
                topPlusBottomColors, duration
        );
        overlayBottomScrim.animateTo(
                bottomPlusTopColors, duration
        );
    }

    /**
     * The scrims are animated first. The background target is the accent colour only for
     * SOLID_ACCENT and the primary colour for every other theme, while the second colour is the
     * accent in both cases.
     */
    private final void animateColors(ColorTheme colorState, long duration) {
        animateScrims(colorState, duration);
        int targetBgColor = (colorState == ColorTheme.SOLID_ACCENT)
                ? ((PlayerColors) colorState.colors()).accentColor
                : ((PlayerColors) colorState.colors()).primaryColor;
        animateBackgroundColors(
                targetBgColor,
                ((PlayerColors) colorState.colors()).accentColor,
                duration
        );
    }

    /**
     * Null title or artist becomes the default instance. The content description goes through
     * DurationConverter.convert and, together with the plain title text and the current cast
     * session, into MiniPlayerSubtitle.create, which returns the mini player's title and subtitle.
     */
    private final void updateTitles(FormattedString title, String contentDescription, FormattedString artist) {
        if (title == null) {
            title = FormattedString.DEFAULT_INSTANCE;
        }
        String cardTitle = DurationConverter.convert(contentDescription);
        if (artist == null) {
            artist = FormattedString.DEFAULT_INSTANCE;
        }

        MiniPlayerText result = (MiniPlayerText) MiniPlayerSubtitle.create(
                activity,
                ((MdxSessionManager) mdxManagerProvider.gG()).getCurrentSession(),
                miniPlayerTitle,
                miniPlayerSubtitle,
                SpannedTextUtil.toSpanned(title).toString(),
                cardTitle
        );
        FormattedString miniTitle = result.title;
        Spanned miniTitleSpanned = SpannedTextUtil.toSpanned(miniTitle);

        // Every shown text and the subtitle are compared as plain strings. When all match and the
        // titles are not endpoint-based, the method returns without touching the marquee, so an
        // identical update does not restart scrolling.
        boolean titlesUnchanged =
                Objects.equals(titleText.getText().toString(), SpannedTextUtil.toSpanned(title).toString())
                && Objects.equals(miniPlayerTitle.getText().toString(), miniTitleSpanned.toString())
                && !usingEndpointTitle
                && Objects.equals(artistText.getText().toString(), SpannedTextUtil.toSpanned(artist).toString())
                && Objects.equals(miniPlayerSubtitle.getText().toString(), result.subtitle);

        if (titlesUnchanged) return;

        // The pending marquee runnable is removed and both titles are deselected before the text
        // changes, so the marquee starts again from the beginning only after marqueeDelayMs.
        cicl handlerProvider = this.handlerProvider;
        Handler handler = (Handler) handlerProvider.gG();
        handler.removeCallbacks(titleRunnable);
        titleText.setSelected(false);
        miniPlayerTitle.setSelected(false);

        // The main title is set as a plain string, which drops spans, while the artist and mini
        // title keep their spans and clickable runs through setFormattedText.
        titleText.setText(SpannedTextUtil.toSpanned(title).toString());

        setFormattedText(artistText, artist);
        setFormattedText(miniPlayerTitle, miniTitle);

        miniPlayerSubtitle.setText(result.subtitle);

        ((Handler) handlerProvider.gG()).postDelayed(titleRunnable, marqueeDelayMs);
    }

    /**
     * Only a GONE view is shown again; an INVISIBLE one stays as it is. In casting-text mode it
     * fades in from alpha 0 to 1 over 200 ms.
     */
    private final void showText(YouTubeTextView textView) {
        if (textView.getVisibility() == 8) {
            textView.setVisibility(View.VISIBLE);
            if (((LibraryNavigationConfig) navigationConfig.gG()).isCastingTextEnabled()) {
                textView.setAlpha(0.0f);
                textView.animate().alpha(1.0f).setDuration(200L);
            }
        }
    }

    /**
     * True only when the dynamic background is off and the themed background is on; dynamic on
     * with themed on gives false, as does dynamic off with themed off.
     */
    private final boolean isMiniPlayerEnabled() {
        cicl config = navigationConfig;
        return !((LibraryNavigationConfig) config.gG()).isDynamicBackgroundEnabled()
                && ((LibraryNavigationConfig) config.gG()).isThemedBackgroundEnabled();
    }

    /**
     * Filters, then maps, the raw badge data into an immutable list, keeping the input order; an
     * empty input yields an empty list.
     */
    private static final ImmutableList toSubtitleBadges(List badgeData) {
        Stream badges = badgeData.stream().filter(new BadgeFilter()).map(new BadgeMapper());
        return (ImmutableList) badges.collect(ImmutableList.toImmutableList());
    }

    /**
     * A missing popup renderer is replaced by its default instance, and a container whose case
     * does not match the tooltip case yields the default tooltip. The result is that tooltip only
     * when its targetId equals the given string; otherwise it is empty.
     */
    public static final Optional findEndpointByUrl(WatchNextResult response, String endpoint) {
        ResponseContents panel = response.response;
        RendererContainer container = panel.popupRenderer;
        if (container == null) {
            container = RendererContainer.DEFAULT_INSTANCE;
        }
        TooltipRenderer renderer = container.rendererCase == 152873793
                ? (TooltipRenderer) container.renderer
                : TooltipRenderer.DEFAULT_INSTANCE;
        if (!renderer.targetId.equals(endpoint)) {
            return Optional.empty();
        }
        RendererContainer current = panel.popupRenderer;
        if (current == null) {
            current = RendererContainer.DEFAULT_INSTANCE;
        }
        return Optional.of(current.rendererCase == 152873793
                ? (TooltipRenderer) current.renderer
                : TooltipRenderer.DEFAULT_INSTANCE);
    }

    /**
     * With isMiniPlayerEnabled true, the sheet takes the theme's ytBaseBackground attribute colour
     * instead of the colour theme's sheetColor.
     */
    private final int getBackgroundColor(ColorTheme colorState) {
        if (isMiniPlayerEnabled()) {
            return ThemeAttributeResolver.resolveColor(
                    activity,
                    anddea.youtube.music.R.attr.ytBaseBackground
            );
        }
        return ((PlayerColors) colorState.colors()).sheetColor;
    }

    /**
     * The mapper's gesture type is stored minus one, so a mapped value of 3 is written as 2. Each
     * field write is paired with its bit in bitField: 1 for the gesture type and 4 for the gesture
     * data on the interaction.
     */
    private final InteractionData buildInteractionLogging(ClickableItem item) {
        InteractionDataBuilder interaction = (InteractionDataBuilder) InteractionData.DEFAULT_INSTANCE.createBuilder();
        GestureDataBuilder type = (GestureDataBuilder) GestureData.DEFAULT_INSTANCE.createBuilder();

        int gestureType = this.interactionTypeMapper.getGestureType(item);
        type.copyOnWrite();
        GestureData innerInteraction = (GestureData) type.instance;
        innerInteraction.gestureType = gestureType - 1;
        innerInteraction.bitField = innerInteraction.bitField | 1;

        GestureData gesture = (GestureData) type.build();
        interaction.copyOnWrite();
        InteractionData newInteraction = (InteractionData) interaction.instance;
        newInteraction.gestureData = gesture;
        newInteraction.bitField = newInteraction.bitField | 4;

        return (InteractionData) interaction.build();
    }

    /**
     * Unbinds only the mini player's badge container, and only when it has children.
     */
    private final void clearSubtitleBadges() {
        ViewGroup parentView = miniSubtitleBadgesContainer;
        if (parentView.getChildCount() > 0) {
            BadgeViewBinder.unbindAll(parentView, (ComponentBinder) unbindEventProvider.gG());
        }
    }

    /**
     * The passed info is ignored; refresh reads the current item from the state provider again.
     */
    @Override
    public final void onNowPlayingChanged(NowPlayingInfo info) {
        refresh();
    }

    /**
     * Unlike the other callbacks, this one posts a refresh task through the debouncer instead of
     * refreshing directly.
     */
    @Override
    public final void onUpdateRequested() {
        MiniPlayerRefreshTask refreshTask = new MiniPlayerRefreshTask(this);
        debouncer.post(refreshTask, true);
    }

    /**
     * Returns the first run of the current title that passes NavigationRunFilter, mapped by
     * NavigationRunMapper; it is empty when there is no current item, no title, or no matching
     * run. onExpand and updateTitleDrawable use it to decide whether the title acts as a
     * navigation link.
     */
    public final Optional findCastEndpoint() {
        Optional current = ((NowPlayingStore) stateProvider.gG()).getCurrent();
        if (current.isPresent()) {
            FormattedString form = ((NowPlayingInfo) current.get()).getTitle();
            if (form != null) {
                return form.runs.stream().filter(
                        new NavigationRunFilter()
                ).map(
                        new NavigationRunMapper()
                ).findFirst();
            }
        }
        return Optional.empty();
    }

    /**
     * Each bit is tested on its own, so a value with both 0x40000 and 0x8000 set updates the seek
     * bar and then the buttons.
     */
    @Override
    public final void onPlaybackFlagsChanged(int flags) {
        if ((flags & 0x40000) != 0) {
            playbackControls.updateSeekBar();
        }
        if ((flags & 0x8000) != 0) {
            playbackControls.updateButtons();
        }
    }

    /**
     * Width and height are ignored; any dimension change causes a full refresh.
     */
    @Override
    public final void onDimensionsChanged(int width, int height) {
        refresh();
    }

    /**
     * An endpoint equal to the previous one returns empty at once. Otherwise it is remembered
     * before the search, the entries are filtered twice, and the first match's tooltip is
     * returned, or the default tooltip if the match has none. No match makes get throw
     * NoSuchElementException, which becomes empty.
     */
    public final Optional resolveEndpoint(VideoInfo endpoint) {
        if (endpoint.equals(lastEndpoint)) {
            return Optional.empty();
        }
        lastEndpoint = endpoint;
        Optional optional = Optional.empty();
        try {
            Stream filtered = Arrays.stream(endpoint.getEntries()).filter(
                    new EntryTypeFilter()
            );
            Stream matching = filtered.filter(new TooltipEntryFilter());

            ResponseEntry entry = (ResponseEntry) matching.findFirst().get();

            if (entry.tooltip == null) {
                return Optional.of(TooltipRenderer.DEFAULT_INSTANCE);
            }
            return Optional.of(entry.tooltip);
        } catch (NoSuchElementException unused) {
            return optional;
        }
    }

    /**
     * Each session callback refreshes the titles and then updates both cast texts.
     * updateMdxVisibility reads the manager's current session and acts only outside casting-text
     * mode, while updateCastingText uses the passed session and acts only in that mode, so exactly
     * one view changes.
     */
    @Override
    public final void onMdxSessionConnecting(MdxSession mdxState) {
        refresh();
        updateMdxVisibility();
        updateCastingText(mdxState);
    }

    @Override
    public final void onMdxSessionConnected(MdxSession mdxState) {
        refresh();
        updateMdxVisibility();
        updateCastingText(mdxState);
    }

    @Override
    public final void onMdxSessionDisconnected(MdxSession mdxState) {
        refresh();
        updateMdxVisibility();
        updateCastingText(mdxState);
    }

    /**
     * Logs the element type wrapped in a FallbackVisualElement, with null as the second argument.
     */
    public final void logEvent(ElementType event) {
        ((InteractionLogger) loggerProvider.gG()).logVisualElement(
                new FallbackVisualElement(event), null
        );
    }

    /**
     * Clears the main badge container and then the mini player's, each only when it has children.
     */
    public final void clearAllSubtitleBadges() {
        ViewGroup parentView = subtitleBadgesContainer;
        if (parentView.getChildCount() > 0) {
            BadgeViewBinder.unbindAll(parentView, (ComponentBinder) unbindEventProvider.gG());
        }
        clearSubtitleBadges();
    }

    /**
     * Does nothing without a logging session. The token for the item's id is reused from the given
     * map, or created from the visual element type for interactionId and stored there, so the same
     * item logs against one token. The token is attached before its interaction data is logged.
     */
    public final void logInteraction(int interactionId, ClickableItem item, Map interactionIds) {
        InteractionLogger interactionLogger = (InteractionLogger) loggerProvider.gG();
        InteractionSession session = interactionLogger.getSession();
        if (session == null) return;
        String tokenKey = item.id;
        LoggedElementToken token = (LoggedElementToken) interactionIds.get(tokenKey);

        if (token == null) {
            token = new LoggedElementToken(
                    session,
                    VisualElementTypes.fromId(interactionId)
            );
            interactionIds.put(tokenKey, token);
        }
        InteractionLogger logger = (InteractionLogger) loggerProvider.gG();
        logger.attachElement(
                token
        );

        InteractionLogger logger2 = (InteractionLogger) loggerProvider.gG();
        logger2.logInteractionData(
                token,
                buildInteractionLogging(item)
        );
    }

    /**
     * Logs a generic click only for items whose id already has a token in the map, as
     * logInteraction creates when given the same map; other items are ignored.
     */
    public final void logClick(ClickableItem item, Map mapping) {
        LoggedElement token = (LoggedElement) mapping.get(item.id);
        if (token == null) return;
        InteractionLogger logger = (InteractionLogger) loggerProvider.gG();
        logger.logGesture(GestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, token,
                buildInteractionLogging(item));
    }

    /**
     * Shows the maximize tooltip anchored to the cast button container, followed by
     * CastTooltipShownAction.
     */
    public final void onMaximize(PlayerSheetState state) {
        TooltipRenderer endpoint = maximizeEndpoint;
        CastTooltipShownAction continuation = new CastTooltipShownAction(this);

        runIfMaximized(state, endpoint, castButtonContainer, continuation);
    }

    /**
     * The title tooltip is considered only when title navigation is enabled and the current title
     * has a navigation run.
     */
    public final void onExpand(PlayerSheetState state) {
        LibraryNavigationConfig navConfig = (LibraryNavigationConfig) navigationConfig.gG();
        if (!navConfig.isTitleNavigationEnabled() || findCastEndpoint().isEmpty()) return;

        runIfMaximized(state, expandEndpoint, titleText, new TitleTooltipShownAction(this));
    }

    /**
     * Outside casting-text mode, session status goes into containerText; in casting-text mode this
     * does nothing and updateCastingText handles castingText instead.
     */
    public final void updateMdxVisibility() {
        if (!((LibraryNavigationConfig) navigationConfig.gG()).isCastingTextEnabled()) {
            updateMdxText(
                    ((MdxSessionManager) mdxManagerProvider.gG()).getCurrentSession(), containerText
            );
        }
    }

    /**
     * A null endpoint means only the now-playing store is used, so this does nothing while the
     * store is empty.
     */
    public final void refresh() {
        updateMiniPlayer(null);
    }

    /**
     * Returns when the store has no current item and no endpoint is given. Otherwise pending
     * debounced work is cancelled and a shown placeholder is undone. Titles and badges come from
     * the store when it has an item, else from the endpoint, and the title chevron is refreshed at
     * the end.
     */
    public final void updateMiniPlayer(VideoInfo latestEndpoint) {
        cicl stateProvider = this.stateProvider;
        if (((NowPlayingStore) stateProvider.gG()).getCurrent().isEmpty() && latestEndpoint == null) {
            return;
        }

        debouncer.cancel();
        // Undoes showPlaceholder: dragging is re-enabled, the subtitle is shown, both mini texts
        // are cleared for the update below, the pager is told, and the play button is restored to
        // automatic accessibility importance.
        if (placeholderShown) {
            placeholderShown = false;
            WatchWhileLayout watchLayout = layout;
            watchLayout.placeholderMode = false;
            watchLayout.dragHelper.draggable = true;
            watchLayout.refreshLayout();
            TextView subtitleView = miniPlayerSubtitle;
            subtitleView.setVisibility(View.VISIBLE);
            miniPlayerTitle.setText("");
            subtitleView.setText("");

            PlayerPagerController pageController = this.pageController;
            if (pageController != null) {
                pageController.setPlaceholderShown(placeholderShown);
            }

            miniPlayerPlayPauseButton.setImportantForAccessibility(
                    View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            );
        }

        if (((NowPlayingStore) stateProvider.gG()).getCurrent().isPresent()) {
            NowPlayingInfo info = (NowPlayingInfo) ((NowPlayingStore) stateProvider.gG()).getCurrent().get();
            String subtitleText = info.getSubtitleText();
            String subtitle = subtitleOverride.isPresent() ? (String) subtitleOverride.get() : subtitleText;
            updateTitles(info.getTitle(), subtitle, info.getArtist());
            List badges = info.getBadges();
            // Old badges are unbound from both containers before binding, so repeated refreshes do
            // not accumulate them. A separate list is built for each container.
            clearAllSubtitleBadges();
            if (badges != null && !badges.isEmpty()) {
                ImmutableList badgeList = toSubtitleBadges(badges);
                ViewGroup badgesContainer = subtitleBadgesContainer;
                cicl binderProvider = unbindEventProvider;
                ComponentBinder binder = (ComponentBinder) binderProvider.gG();
                InteractionContext context = interactionContext;
                BadgeViewBinder.bindAll(badgeList, badgesContainer, binder, context);
                BadgeViewBinder.bindAll(toSubtitleBadges(badges), miniSubtitleBadgesContainer,
                        (ComponentBinder) binderProvider.gG(), context);
            }
            usingEndpointTitle = false;
        } else if (latestEndpoint != null) {
            String endpointTitle = latestEndpoint.getTitle();
            blhw defaultText = FormattedString.DEFAULT_INSTANCE;
            FormattedStringBuilder builder = (FormattedStringBuilder) defaultText.createBuilder();
            String title = endpointTitle == null ? "" : endpointTitle;
            builder.copyOnWrite();
            FormattedString titleInstance = (FormattedString) builder.instance;
            titleInstance.bitField = titleInstance.bitField | 1;
            titleInstance.text = title;
            FormattedString titleString = (FormattedString) builder.build();

            String author = latestEndpoint.getAuthor();
            String authorText = latestEndpoint.getAuthor();
            FormattedStringBuilder artistBuilder = (FormattedStringBuilder) defaultText.createBuilder();
            String artist = authorText != null ? authorText : "";
            artistBuilder.copyOnWrite();
            FormattedString artistInstance = (FormattedString) artistBuilder.instance;
            artistInstance.bitField = artistInstance.bitField | 1;
            artistInstance.text = artist;

            updateTitles(titleString, author, (FormattedString) artistBuilder.build());
            usingEndpointTitle = true;
        }
        updateTitleDrawable();
    }

    /**
     * Does nothing if already shown. It stops sheet dragging, sets the mini play button to a
     * paused state, hides the subtitle, shows the default text, and clears only the mini player's
     * badges. It also greys out the overlay thumbnail when an overlay exists and removes the play
     * button from accessibility.
     */
    public final void showPlaceholder() {
        if (placeholderShown) return;

        placeholderShown = true;
        WatchWhileLayout watchLayout = layout;
        watchLayout.placeholderMode = true;
        watchLayout.dragHelper.draggable = false;
        watchLayout.refreshLayout();
        playerStateController.setState(
                new PlayButtonState(PlayButtonMode.PAUSED, false)
        );
        TextView miniPlayerView = miniPlayerSubtitle;
        miniPlayerView.setVisibility(View.GONE);
        miniPlayerTitle.setText(activity.getString(anddea.youtube.music.R.string.mini_player_default_text));
        miniPlayerView.setText("");
        clearSubtitleBadges();
        PlayerPagerController pageController = this.pageController;
        if (pageController != null) {
            pageController.setPlaceholderShown(placeholderShown);
        }
        cicl overlayProvider = this.playerOverlayProvider;
        if (overlayProvider.gG() != null) {
            PlayerControlsOverlay overlay = (PlayerControlsOverlay) overlayProvider.gG();
            overlay.thumbnailView.setImageDrawable(new ColorDrawable(overlay.getContext()
                    .getColor(anddea.youtube.music.R.color.ytm_color_grey_09)));
            overlay.clearBitmap();
        }

        miniPlayerPlayPauseButton.setImportantForAccessibility(
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
        );
    }

    public final void resetScroll() {
        scrollPosition = 0;
    }

    /**
     * The theme is stored before the null check, so currentColorState can become null. A null
     * theme animates to the grey fallback. Otherwise the state's ordinal selects a path, and
     * ordinals outside the listed ones change nothing else.
     */
    public final void updateColors(ColorTheme colorState, long duration) {
        this.currentColorState = colorState;
        if (colorState == null) {
            applyCurrentColors();
            return;
        }
        switch (((PlayerStateStore) modeProvider.gG()).getState().ordinal()) {
            case 0:
            case 1:
            case 10:
                // For ordinals 0, 1 and 10 the fallback grey is replaced: by the theme's primary
                // colour, which is also reported to PlayerPatch, when it allows mini player
                // colouring, or else by PlayerPatch's theme colour. applyCurrentColors then
                // animates to it.
                if (PlayerPatch.changeMiniPlayerColor()) {
                    int color = ((PlayerColors) colorState.colors()).primaryColor;
                    PlayerPatch.setLastMiniplayerColor(color);
                    greyColor = color;
                } else {
                    greyColor = PlayerPatch.getMiniPlayerThemeColor();
                }
                applyCurrentColors();
                return;
            case 2:
            case 3:
            case 6:
            case 7:
                // For ordinals 2, 3, 6 and 7 the sheet gets the background colour only when
                // GeneralPatch.enableLandScapeMode returns true for the current orientation, and 0
                // otherwise; ordinals 4, 5, 8 and 9 always get it.
                sheetColorSetter.animateTo(
                        GeneralPatch.enableLandScapeMode(DisplayUtil.isLandscape(activity))
                                ? getBackgroundColor(colorState) : 0,
                        duration
                );
                animateColors(colorState, duration);
                return;
            case 4:
            case 5:
            case 8:
            case 9:
                sheetColorSetter.animateTo(
                        getBackgroundColor(colorState), duration
                );
                animateColors(colorState, duration);
                return;
            default:
                return;
        }
    }

    /**
     * Returns unless the flag is on. The end drawable is added when the title has a navigation run
     * but no drawable, removed with zero padding when there is a drawable but no run, and left
     * alone in the other two cases.
     */
    public final void updateTitleDrawable() {
        if (!((FeatureFlags) flagsConfig.gG()).getBoolean(45756183L, false)) return;

        boolean hasEndpoints = findCastEndpoint().isPresent();
        // Index 2 of the relative compound drawables is the end slot: start, top, end, bottom.
        Drawable drawable = titleText.getCompoundDrawablesRelative()[2];
        boolean hasDrawable = drawable != null;

        if (!hasEndpoints && hasDrawable) {
            titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            titleText.setCompoundDrawablePadding(0);
            return;
        } else if (!(hasEndpoints && !hasDrawable)) {
            return;
        }

        di configuration = activity;
        int layoutDirection = configuration.getResources().getConfiguration().getLayoutDirection();

        // the navigation indicator points in the reading direction
        IconProvider icons = (IconProvider) iconProvider.gG();
        // A layout direction of 1 is right-to-left, so the chevron points left there and right
        // otherwise.
        IconCatalog icon = layoutDirection == 1 ? IconCatalog.CHEVRON_LEFT : IconCatalog.CHEVRON_RIGHT;
        Integer iconRes = icons.getResIdOrNull(icon);

        // A missing icon resource becomes 0, which sets no drawable, so the null check below
        // returns before any tint or padding is applied.
        int value = iconRes == null ? 0 : iconRes.intValue();
        titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, value, 0);
        Drawable drawable2 = titleText.getCompoundDrawablesRelative()[2];
        if (drawable2 == null) return;

        int color = configuration.getColor(anddea.youtube.music.R.color.ytm_color_white_70_percent);
        // mutate keeps the 70 percent white tint from changing other users of the same drawable.
        drawable2.mutate().setTint(color);
        value = configuration.getResources()
                .getDimensionPixelSize(anddea.youtube.music.R.dimen.song_title_navigation_indicator_padding);
        titleText.setCompoundDrawablePadding(value);
    }
}
