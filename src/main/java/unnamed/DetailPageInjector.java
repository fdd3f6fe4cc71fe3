/*
 * Fills a detail page's dependencies from the activity's peer as the page attaches. Some fields
 * share the peer's objects, such as the page controller, flags, insets helper and stream. Others
 * get fresh helpers for each page. It also sets the registry on the peer's shared insets helper.
 * Every call repeats all of this for the given page.
 */
package unnamed;

/** Gives a detail page the activity's parts as it attaches. */
public final class DetailPageInjector {
    /**
     * Has no instances; inject is used statically.
     */
    private DetailPageInjector() {
    }

    public static void inject(MusicActivityPeer peer, DetailBrowseFragment page) {
        page.pageController = peer.pageController;
        page.menuHandler = new MenuHandler(peer.commandRouter);
        // The lambda reads the peer's device picker, route icon and activity each time a menu is
        // passed to it, not at injection.
        page.menuHandler.castButton = menu -> peer.devicePicker.addCastButton(menu, peer.navigationConfig.getRouteIconRes(), peer.activity);
        page.featureFlags = peer.experimentFlags;
        page.experimentConfig = peer.experimentConfig;
        // featureFlags takes the peer's experimentFlags, while experimentFlags gets a new
        // ExperimentFlags of the page's own.
        page.experimentFlags = new ExperimentFlags();
        page.featureGate = peer.deviceCapabilities;
        page.iconProvider = peer.iconProvider.resolver;
        page.commandRouter = new CommandRouter(peer.commandRouter);
        page.presenterFactory = peer.presenterFactory;
        page.visualElementTracker = peer.interactionLogger;
        page.interactionLogger = new EventLogger();
        page.sectionConfig = new SectionConfig();
        page.headerConfig = new HeaderConfig();
        page.layoutConfig = new LayoutConfig();
        page.loadingFactory = new LoadingFactory();
        page.pagingFactory = new PagingFactory();
        page.refreshAdapterFactory = new RefreshAdapterFactory();
        page.fabPresenterFactory = new FabPresenterFactory(peer.commandRouter);
        page.dialogShower = new DialogShower(peer.activity);
        page.errorDialogHelper = new ErrorDialogHelper();
        page.errorMessageHelper = new ErrorMessageHelper(peer.activity);
        page.statusBarAdjuster = new PageState(peer.activity);
        page.dimensionProvider = peer.navigationConfig;
        page.windowInsetsHelper = peer.windowInsetsHelper;
        // Writes to the helper the peer shares, so each page injected sets the same registry on it
        // again.
        peer.windowInsetsHelper.registry = peer.presenterRegistry;
        // Wraps the helper after its registry is set.
        page.windowInsetsProvider = new StatusBarInsets(peer.windowInsetsHelper);
        page.windowInsetsStream = peer.windowInsetsStream;
        page.toolbarInsetStream = new BooleanStream();
        page.mainScheduler = new TaskScheduler();
        page.playerStateHelper = new PlayerStateHelper();
        page.eventStream = new ResponseHandler();
        // Bound to the main looper, so tasks posted through it run on the UI thread whichever
        // thread posts them.
        page.handler = new android.os.Handler(android.os.Looper.getMainLooper());
    }
}
