/*
 * Shows a top-level browse page as a set of tabs, each backed by a RecyclerView inside a
 * swipe-to-refresh layout and driven by its own section list controller. The base class's load
 * callbacks (onReloadStarted, onContentLoaded, onEmptyLoad, onLoadFailed, onSuccess) drive the
 * fragment. Fresh content records an expiry instant, rebuilds the tab views in populateSections,
 * and extracts an optional full-bleed header whose background image slides and whose scrim fades
 * as the app bar and lists scroll. onResume compares loadedAt and reloadAt with the clock to
 * decide whether to reload. View-scoped fields are created in onCreateView and nulled in
 * onDestroyView, after their listeners have been removed.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.morphe.extension.music.patches.general.GeneralPatch;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;
import com.google.android.apps.youtube.music.ui.refresh.MusicSwipeRefreshLayout;
import com.google.android.apps.youtube.music.ui.tabs.TabbedView;
import com.google.android.libraries.blocks.Container;
import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Fragment for the top-level browse pages. It also serves as the reload target and tracking-page
 * provider handed to each section list controller it builds.
 */
public final class TopLevelBrowseFragment extends AbstractBrowseFragment
        implements InteractionLoggerProvider, TopLevelFragment, ReloadableFragment {
    /**
     * Logger used by the failure paths below. Each call passes this class's path, method name and
     * source file as its log site.
     */
    private static final bioo LOGGER = bioo.h("com/google/android/apps/youtube/music/browse/TopLevelBrowseFragment");
    /**
     * Browse ids whose non-cached content gets a fresh ElementsBindingSession in onContentLoaded.
     * Currently only the home page.
     */
    private static final ImmutableSet browseIdsToReload = ImmutableSet.of("FEmusic_home");

    public SectionSettings sectionSettings;
    public ThemeIconProvider tabsPresenter;
    public BrowseDataSource dataSource;
    public PageLoadScheduler pageLoadScheduler;
    public HeaderBindingFactory headerFactory;
    public ErrorFormatter errorFormatter;
    public ImageLoader imageLoader;
    public WindowInsetsHelper windowInsetsHelper;
    /**
     * Instant after which the shown content counts as stale: load time plus the response's cache
     * TTL. It is null until content arrives, and isExpired treats null as never expired.
     */
    private Instant loadedAt;
    /**
     * Earlier reload deadline, set only after a RELOAD whose pending command carries the reload
     * endpoint. onResume honours it only when its config flag is on. Each fresh load clears it.
     */
    private Instant reloadAt;
    private ViewGroup rootView;
    private ViewGroup backgroundContainer;
    private ImageView backgroundImage;
    private View backgroundScrim;
    private HeaderBinding headerBinding;
    /**
     * True after handleBrowseResponse and false after fresh content. While true, onResume clears
     * and reloads the page even if loadedAt has not passed.
     */
    private boolean errorShown;
    private View toolbarDivider;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Binding session built for home-page content. disposeBindings disposes its registry and drops
     * it. The tabs controller receives that method as a callback.
     */
    private ElementsBindingSession bindingDisposer;
    /**
     * Window-insets subscription opened in onCreateView. onDestroyView must dispose it so the
     * observer does not outlive the view.
     */
    private cjmb subscription;
    /**
     * App bar outline provider captured before setUpFullBleedBackground nulls it.
     * tearDownFullBleedBackgroundImage puts it back.
     */
    private ViewOutlineProvider defaultOutlineProvider;
    /**
     * Full-bleed header pulled from the latest response, or null. hasFullBleedHeader also requires
     * its bit 1.
     */
    private FullBleedHeaderRenderer pageHeader;
    /**
     * Copy of the first loaded browse model. clearPage(true) restores it, so a reload returns to
     * the original page rather than the current one.
     */
    private RendererHolder initialState;
    /**
     * Set only when a tab holds an elements tab renderer. While it and containerClient are set,
     * clearPage sends a forced refresh through the client instead of its offline path.
     */
    private ElementsTabRenderer sectionRenderer;
    private HomeFeedClient containerClient;
    public ToolbarOffsetHelper toolbarOffsetHelper;
    public bjei clock;
    public NavigationHandler navigationHandler;
    public UpsellHelper upsellHelper;
    public MenuHandler menuHandler;
    public FeatureFlags featureFlags;
    public cicl componentContainerProvider;
    public SectionListControllerFactory sectionFactory;
    public HeaderTransition transitionState;
    public ViewGroup headerContainer;
    public SwipeRefreshController swipeRefreshController;
    public OfflineController offlineController;
    public LayoutController layoutController;
    public FallbackVisualElement loggingContext;
    /**
     * applyChipCloudPadding does nothing while this is null.
     */
    public Object pendingData;
    public boolean useLegacyBackground;
    public RevealOnPullListener recyclerScrollListener;
    public AppBarScrollHelper appBarScrollHelper;
    public int headerScrollState;
    public SwipeRefreshControllerFactory swipeRefreshControllerFactory;
    /**
     * One RecyclerView per tab that populateSections actually built. The code below indexes it by
     * the tabs controller's selected index, which assumes each tab has its view at the same
     * position. Index 0 is the list used by the scroll helpers.
     */
    public final List sectionViews = new ArrayList<>();
    /**
     * These listener instances are created once per fragment, so the same object can be added in
     * one method and removed in another. appBarListener's stored offset is read when the
     * background is torn down.
     */
    final AppBarOffsetListener appBarListener = new AppBarOffsetListener(new AppBarOffsetCallback(this));
    final ud backgroundScrollListener = new BackgroundScrollListener(this);
    final yp backPressCallback = new BrowseBackPressCallback(this);
    final SectionListListener sectionListListener = new BrowseSectionListListener(this);

    /**
     * Error handling for a finished request. It marks errorShown and stops the refresh indicator.
     * A renderer that is present but not from cache only gets a toast and an early return. A null
     * or cached renderer makes the loading controller show its error view for the holder's
     * endpoint, and a cached response's continuation commands still run.
     */
    private final void handleBrowseResponse(RendererHolder rendererHolder) {
        errorShown = true;
        SwipeRefreshController refreshController = this.swipeRefreshController;
        if (refreshController != null) {
            refreshController.setRefreshState(1);
        }
        Object result = rendererHolder.renderer;
        if (result != null && !((RendererWrapper) result).isFromCache()) {
            ErrorToaster.show(getContext(), anddea.youtube.music.R.string.music_error_generic, 1);
            return;
        }
        LoadingController controller = loadingController;
        if (controller != null) {
            controller.showError(rendererHolder.endpoint, rendererHolder.navigationOptions);
        }
        Object result1 = rendererHolder.renderer;
        if (result1 != null) {
            BrowseResponse response = ((RendererWrapper) result1).response;
            if (response != null) {
                reportSectionEvents(response);
            }
        }
    }

    /**
     * Detaches recyclerScrollListener from the given list. When dispose is true it also forgets
     * the listener and clears sectionViews.
     */
    private final void removeRevealOnPullListener(RecyclerView recyclerView, boolean dispose) {
        // Listeners can't be removed while the recycler view computes its layout.
        if (recyclerView.q) {
            // The posted removal runs after the current layout pass with the same dispose flag, so
            // a disposing call still clears the listener field and the list of views.
            recyclerView.post(() -> removeScrollListener(recyclerView, dispose));
            return;
        }
        try {
            removeScrollListener(recyclerView, dispose);
            return;
        } catch (IndexOutOfBoundsException e) {
            // An IndexOutOfBoundsException from the removal is logged and swallowed, so view
            // teardown keeps going.
            LogSiteHelper.logWithCause(LOGGER.b(), "Failed to remove reveal on recycler view pull listener",
                    "com/google/android/apps/youtube/music/browse/TopLevelBrowseFragment",
                    "removeAndMaybeDisposeRevealOnRecyclerViewPullListener", '\u03f1', "TopLevelBrowseFragment.java", e);
            return;
        }
    }

    /**
     * Sends every continuation command of the response, in order, to the shared command executor.
     */
    private final void reportSectionEvents(BrowseResponse response) {
        for (Command command : (Iterable<Command>) response.continuationCommands) {
            commandExecutor.execute(command);
        }
    }

    /**
     * Rebuilds every tab from the given tab list. It clears the tabs controller and sectionViews,
     * then builds a swipe-refresh layout, list view and section controller for each tab whose
     * content has a non-empty section list. Tabs with no sections, or built while the fragment has
     * no activity, get no tab at all. Finally the saved selected index is reapplied.
     */
    private final void populateSections(List list) {
        TabsController currentTabs = tabsController;
        if (currentTabs != null) {
            currentTabs.clear();
        }
        List views = this.sectionViews;
        views.clear();
        for (BrowseTab tab : (List<BrowseTab>) list) {
            TabContent content = tab.getContent();
            if (content != null && content.getSections() != null && !content.getSections().isEmpty()) {
                di activity = (di) getActivity();
                if (activity != null) {
                    (swipeRefreshLayout = new MusicSwipeRefreshLayout(activity)).setTag("swipe-to-refresh");
                    swipeRefreshController = swipeRefreshControllerFactory.create(swipeRefreshLayout);
                    Parcelable parcelable = null;
                    RecyclerView view = (RecyclerView) RecyclerView.inflate(activity,
                            anddea.youtube.music.R.layout.section_list, null);
                    setUpRecyclerView(view);
                    views.add(view);
                    view.w(new SectionListDecoration());
                    // A saved state for this tab means its content is restored instead of loaded,
                    // as handled further down.
                    SavedTabState savedState = savedTabState;
                    SectionState sectionState;
                    if (savedState != null) {
                        sectionState = (SectionState) savedState.sectionStates.get(tab);
                    } else {
                        sectionState = null;
                    }
                    // When tab logging is on and the tab content's renderer case is the
                    // section-list case, loggingContext gets that section list's tracking params.
                    // The nested ternary repeats the same null-to-DEFAULT_INSTANCE fallback used
                    // on the line above.
                    if (config.isTabLoggingEnabled()) {
                        TabRenderer renderer = content.renderer;
                        // Bit 2 of bitField0 gates any reading of the tab content. A null content
                        // still falls back to the default instance.
                        if ((renderer.bitField0 & 2) != 0) {
                            TabContentRenderer tabContent = renderer.content;
                            if (tabContent == null) {
                                tabContent = TabContentRenderer.DEFAULT_INSTANCE;
                            }
                            if (tabContent.rendererCase == 90823135) {
                                TabContentRenderer contentRenderer;
                                loggingContext = new FallbackVisualElement(((contentRenderer = (contentRenderer = renderer.content) == null
                                        ? TabContentRenderer.DEFAULT_INSTANCE : contentRenderer).rendererCase == 90823135
                                        ? (SectionListRenderer) contentRenderer.renderer
                                        : SectionListRenderer.DEFAULT_INSTANCE).trackingParams);
                            }
                        }
                    }
                    SectionListControllerFactory factory = this.sectionFactory;
                    SectionListConfigBuilder builder = new DefaultSectionListConfigBuilder();
                    builder.setSectionState(sectionState);
                    builder.setRecyclerView(view);
                    builder.setCommandResolver(commandResolver);
                    // The chip cloud controller is passed only when chip clouds are enabled in
                    // config. Otherwise the builder gets null.
                    builder.setChipCloudController(config.isChipCloudEnabled() ? chipCloudController : null);
                    builder.setRefreshHandler(new RefreshHandler(new BrowseRefreshAction(this)));
                    builder.setSectionSettings(sectionSettings);
                    builder.setHeaderBinding(headerBinding);
                    builder.setContainerOptions(containerOptions.value);
                    builder.setInteractionLogger(interactionLogger);
                    builder.setContentListener(new BrowseContentListener(this));
                    builder.setErrorHandler(new BrowseErrorHandler(this));
                    builder.setHeaderContainer(headerContainer);
                    builder.setSectionListListener(sectionListListener);
                    builder.setSwipeRefreshController(swipeRefreshController);
                    builder.setBottomPaddingSupplier(new BottomBarOffsetSupplier(this));
                    // Each iteration overwrites sectionListController, so after the loop it holds
                    // the last built tab's controller, which getSectionController and
                    // getControllers expose.
                    SectionListController sectionController = factory.create(builder.build());
                    sectionController.setLoadListener(new BrowseLoadListener(this));
                    sectionListController = Optional.of(sectionController);
                    sectionController.topLevelFragment = this;
                    sectionController.reloadableFragment = this;
                    // On the trending page a spacer header replaces any existing header source.
                    // The adapter only gets the new header immediately if the controller is
                    // already attached.
                    if (TextUtils.equals(browseModel.getBrowseId(), "FEmusic_trending")) {
                        ListItemSource headerSource = new ListItemSource();
                        headerSource.add(new SpacerItem(2, 3, false));
                        ItemSource currentHeader = sectionController.headerSource;
                        if (currentHeader != headerSource) {
                            if (currentHeader != null) {
                                sectionController.adapter.removeSource(currentHeader);
                            }
                            sectionController.headerSource = headerSource;
                            if (sectionController.attached) {
                                sectionController.adapter.addHeaderSource(headerSource);
                            }
                        }
                    }
                    // Every tab gets a fresh spacer footer, with different spacer arguments for
                    // home than for other pages. Because footerSource is always a new object, the
                    // comparison below always passes, and any previous footer is removed before
                    // the new one is added.
                    ListItemSource footerSource = new ListItemSource();
                    if (TextUtils.equals(browseModel.getBrowseId(), "FEmusic_home")) {
                        footerSource.add(new SpacerItem(6, 2, false));
                    } else {
                        footerSource.add(new SpacerItem(5, 2, false));
                    }
                    ItemSource currentFooter = sectionController.footerSource;
                    if (currentFooter != footerSource) {
                        if (currentFooter != null) {
                            sectionController.adapter.removeSource(currentFooter);
                        }
                        sectionController.footerSource = footerSource;
                        sectionController.adapter.addFooterSource(footerSource);
                    }
                    // The list view joins its swipe layout only after the controller and adapter
                    // sources are set up.
                    swipeRefreshLayout.addView(view);
                    swipeRefreshController.controller = sectionController;
                    // Without saved state the tab content is loaded from the response. With saved
                    // state the content is not loaded again, and only the scroll position is
                    // restored, when view.n is non-null and a Parcelable was saved for this tab.
                    if (sectionState == null) {
                        sectionController.loadContent(content);
                    } else if (view.n != null) {
                        SavedTabState restoredState = savedTabState;
                        if (restoredState != null) {
                            parcelable = (Parcelable) restoredState.scrollStates.get(tab);
                        }
                        if (parcelable != null) {
                            view.n.onRestoreInstanceState(parcelable);
                        }
                    }
                    // The tab is registered with its swipe layout and controller in the same order
                    // views were added to sectionViews.
                    TabsController tabs = tabsController;
                    if (tabs != null) {
                        tabs.addTab(tab, swipeRefreshLayout, sectionController);
                    }
                    // For an elements tab (renderer case 153515154) it records the elements
                    // renderer, obtains a HomeFeedClient from the component container, and hands
                    // that client to the adapter's presenter factory when it is a
                    // BlocksPresenterFactory.
                    TabRenderer tabRenderer = content.renderer;
                    if ((tabRenderer.bitField0 & 2) != 0) {
                        TabContentRenderer tabContent = tabRenderer.content;
                        if (tabContent == null) {
                            tabContent = TabContentRenderer.DEFAULT_INSTANCE;
                        }
                        if (tabContent.rendererCase == 153515154) {
                            TabContentRenderer elementsContent = tabRenderer.content;
                            if (elementsContent == null) {
                                elementsContent = TabContentRenderer.DEFAULT_INSTANCE;
                            }
                            sectionRenderer = elementsContent.rendererCase == 153515154
                                    ? (ElementsTabRenderer) elementsContent.renderer : ElementsTabRenderer.DEFAULT_INSTANCE;
                            this.containerClient = (HomeFeedClient) ((Container) componentContainerProvider.gG())
                                    .a(new HomeFeedClientFactory());
                            if (sectionController.getBoundAdapter() != null) {
                                PresenterFactory presenterFactory = ((BoundAdapter) sectionController.getBoundAdapter()).presenterFactory;
                                if (presenterFactory instanceof BlocksPresenterFactory) {
                                    HomeFeedClient client = this.containerClient;
                                    ((BlocksPresenterFactory) presenterFactory).setBlocksClient(client);
                                }
                            }
                        }
                    }
                }
            }
        }
        // After all tabs exist, the saved selection is reapplied. savedTabState is not cleared
        // here; callers do that.
        SavedTabState savedState = savedTabState;
        if (savedState != null) {
            TabsController tabs = tabsController;
            if (tabs != null) {
                tabs.selectTab(savedState.selectedIndex);
            }
        }
    }

    /**
     * Makes the status bar, app bar, toolbar and tab strip transparent so a full-bleed background
     * can show through. It does nothing while the fragment is hidden or detached from a context.
     */
    private final void applyTransparentBackground() {
        if (!isHidden()) {
            Context context = getContext();
            if (context != null) {
                statusBarColorController.setColor(context.getColor(anddea.youtube.music.R.color.full_transparent));
                AppBarLayout layout = appBarLayout;
                if (layout != null) {
                    layout.setBackgroundColor(context.getColor(anddea.youtube.music.R.color.full_transparent));
                }
                Toolbar bar = toolbar;
                if (bar != null) {
                    bar.setBackgroundColor(context.getColor(anddea.youtube.music.R.color.full_transparent));
                }
                TabbedView view = tabbedView;
                if (view != null) {
                    view.setTabsBackgroundColor(context.getColor(anddea.youtube.music.R.color.full_transparent));
                }
            }
        }
    }

    /**
     * Starts the full-bleed background for the selected tab. It needs a view, a full-bleed header,
     * the background container, a selected index inside sectionViews, an app bar, a header and an
     * image view, and otherwise does nothing.
     */
    private final void setUpFullBleedBackground() {
        if (getView() != null && hasFullBleedHeader() && backgroundContainer != null) {
            TabsController tabs = tabsController;
            if (tabs != null && tabs.getSelectedIndex() >= 0) {
                int selectedIndex = tabsController.getSelectedIndex();
                List views = this.sectionViews;
                if (selectedIndex < views.size() && appBarLayout != null && pageHeader != null && this.backgroundImage != null) {
                    // Tearing down first removes any listeners from an earlier setup, so they are
                    // not added twice. It also saves appBarListener's offset as
                    // savedBackgroundOffset (when the image has been measured), and that offset is
                    // reapplied a few lines below.
                    tearDownFullBleedBackgroundImage(false);
                    // A null outline provider removes the app bar's shadow over the image.
                    // tearDownFullBleedBackgroundImage restores defaultOutlineProvider.
                    appBarLayout.setOutlineProvider(null);
                    applyTransparentBackground();
                    appBarLayout.addOnOffsetChangedListener(appBarListener);
                    int currentIndex = tabsController.getSelectedIndex();
                    if (currentIndex >= 0) {
                        ((RecyclerView) views.get(currentIndex)).addOnScrollListener(backgroundScrollListener);
                    }
                    BackgroundOffset offset = savedBackgroundOffset;
                    if (offset != null) {
                        backgroundContainer.setY(offset.y);
                    }
                    ImageLoader loader = imageLoader;
                    ImageView image = this.backgroundImage;
                    ThumbnailDetails thumbnail = pageHeader.backgroundImage;
                    // A header without a background thumbnail loads the default thumbnail instance
                    // instead of skipping the load.
                    loader.load(image, thumbnail == null ? ThumbnailDetails.DEFAULT_INSTANCE : thumbnail);
                }
            }
        }
    }

    /**
     * Chooses the header container's scroll flags: 5 in the tablet layout, 0 otherwise. Only the
     * non-tablet branch resets the container's alpha to fully opaque. It does nothing when the
     * container or its layout params are missing.
     */
    private final void updateHeaderLayout() {
        ViewGroup container = this.headerContainer;
        if (container != null) {
            HeaderLayoutParams layoutParams = (HeaderLayoutParams) container.getLayoutParams();
            if (layoutParams != null) {
                if (shouldUseTabletLayout()) {
                    layoutParams.scrollFlags = 5;
                    return;
                }
                layoutParams.scrollFlags = 0;
                this.headerContainer.setAlpha(1.0F);
            }
        }
    }

    /**
     * Returns true only when the instant is non-null and the clock's current time is strictly
     * after it. For example, content loaded with a 60000 ms TTL counts as expired on a resume 61 s
     * later.
     */
    private final boolean isExpired(Instant instant) {
        return instant != null && clock.a().isAfter(instant);
    }

    /**
     * Scrolls the selected tab's list to position 0 and expands the app bar. It does nothing in
     * tablet mode, with no tabs controller, with no selection (index -1), or with no views.
     */
    @Override
    public final void scrollToTop() {
        if (!TabletModeHelper.isTabletMode(this)) {
            TabsController tabs = tabsController;
            if (tabs != null) {
                int selectedIndex = tabs.getSelectedIndex();
                if (selectedIndex != -1) {
                    List views = this.sectionViews;
                    if (!views.isEmpty() && views.get(selectedIndex) != null) {
                        ((RecyclerView) views.get(selectedIndex)).ao(0);
                        expandAppBar();
                    }
                }
            }
        }
    }

    /**
     * Installs the toolbar as the activity's support action bar. It turns off the j and h options
     * and sets the logo to the drawable id GeneralPatch.getHeaderDrawableId returns for the
     * default logo. Pages with a full-bleed header also get transparent bars again.
     */
    @Override
    public final void setUpToolbar() {
        super.setUpToolbar();
        if (!isHidden()) {
            Toolbar bar = toolbar;
            if (bar != null) {
                jn activity = (jn) getActivity();
                if (activity != null) {
                    activity.setSupportActionBar(bar);
                    iz supportActionBar = activity.getSupportActionBar();
                    if (supportActionBar != null) {
                        supportActionBar.j(false);
                        supportActionBar.h(false);
                        supportActionBar.l(GeneralPatch.getHeaderDrawableId(anddea.youtube.music.R.drawable.action_bar_logo_ringo2));
                    }
                }
                if (hasFullBleedHeader()) {
                    applyTransparentBackground();
                }
            }
        }
    }

    /**
     * Detaches the app bar scroll helper from the first list only, then stops the reveal-on-pull
     * listener.
     */
    public final void releaseScrollHelper() {
        if (appBarScrollHelper != null) {
            List views = this.sectionViews;
            if (!views.isEmpty() && appBarLayout != null) {
                appBarScrollHelper.detach((RecyclerView) views.get(0), appBarLayout);
            }
        }
        stopScrollRestore();
    }

    /**
     * Refreshes or resets the page along one of two paths. With an elements tab and its client
     * present, it only sends a forced refresh request and returns. Otherwise it acts only while
     * the offline screen is showing: it dismisses it, tears down the background and drops the
     * pending reload. When reload is true it also restores initialState and reloads.
     */
    public final void clearPage(boolean reload) {
        ElementsTabRenderer renderer = this.sectionRenderer;
        HomeFeedService service = null;
        if (renderer != null) {
            BaseClient client = this.containerClient;
            if (client != null) {
                // Ask the home feed client for a forced refresh.
                Optional.empty();
                Optional forceRefresh = Optional.of(true);
                RefreshArgs args = new RefreshArgs(forceRefresh);
                blga requestBuilder = (blga) blgb.a.createBuilder();
                Optional argValue = args.forceRefresh;
                RefreshArgsWriter writer = new RefreshArgsWriter(requestBuilder);
                argValue.isPresent();
                blga writerBuilder = writer.builder;
                ((Boolean) argValue.get()).booleanValue();
                // copyOnWrite has to come before the direct write to builder.instance, as
                // protobuf-lite builders require, so that b = true lands on the builder's own
                // message.
                writerBuilder.copyOnWrite();
                ((blgb) writerBuilder.instance).b = true;
                InstanceProxy proxy = client.c();
                if (proxy instanceof HomeFeedInstanceProxy) {
                    service = ((HomeFeedInstanceProxy) proxy).service;
                }
                // A HomeFeedInstanceProxy's service takes the request directly. Otherwise the
                // request goes through client.e with a numeric method id and the response parser.
                if (service != null) {
                    service.refresh((blgb) requestBuilder.build());
                    return;
                }
                blhc response = (blhc) client.e(1634051569, (blgb) requestBuilder.build(), blhc.a.getParserForType());
                return;
            }
        }
        OfflineController controller = this.offlineController;
        if (controller != null && controller.isShowing()) {
            this.offlineController.dismiss();
            if (hasFullBleedHeader()) {
                tearDownFullBleedBackgroundImage(false);
            }
            pendingReload = null;
            if (reload) {
                // initialState is restored only if content was ever loaded. Otherwise the current
                // browseModel is reloaded as is.
                RendererHolder state = this.initialState;
                if (state != null) {
                    browseModel = state;
                }
                reload(false, 8);
            }
        }
    }

    /**
     * Stops the reveal-on-pull listener once. It sets the refresh state to 1, marks the listener
     * disabled so later calls do nothing, and removes it from the first list without disposing it.
     */
    public final void stopScrollRestore() {
        RevealOnPullListener listener = this.recyclerScrollListener;
        if (listener != null && !listener.disabled) {
            SwipeRefreshController refreshController = this.swipeRefreshController;
            if (refreshController != null) {
                refreshController.setRefreshState(1);
            }
            this.recyclerScrollListener.disabled = true;
            List views = this.sectionViews;
            if (!views.isEmpty()) {
                removeRevealOnPullListener((RecyclerView) views.get(0), false);
            }
        }
    }

    /**
     * Cancels a running header animation and then sets the view's height to the transition's
     * target height, so the view does not stay at an intermediate height. With no transition
     * pending it does nothing.
     */
    public final void cancelPendingTransition() {
        HeaderTransition transition = this.transitionState;
        if (transition != null) {
            transition.animator.cancel();
            HeightUpdater heightUpdater = new HeightUpdater(transition.targetHeight);
            LayoutParamsUtil.update(transition.view, heightUpdater, ViewGroup.LayoutParams.class);
            this.transitionState = null;
        }
    }

    @Override
    public final void onReloadRequested() {
        clearPage(true);
    }

    /**
     * With dispose true the listener reference is dropped and sectionViews emptied. Any later
     * index-based access then sees no views until populateSections runs.
     */
    public final void removeScrollListener(RecyclerView recyclerView, boolean dispose) {
        RevealOnPullListener listener = this.recyclerScrollListener;
        if (listener != null) {
            recyclerView.ac(listener);
        }
        if (dispose) {
            this.recyclerScrollListener = null;
            sectionViews.clear();
        }
    }

    /**
     * Moves the background container by -dy, clamped so it never goes below its origin. Example: y
     * = -40 and dy = -100 gives min(60, 0) = 0. It then sets the scrim alpha to -y divided by the
     * toolbar height (plus the header in tablet layout) plus the status bar height, capped at 1.
     */
    public final void adjustHeaderOffset(int dy) {
        if (getView() != null) {
            ViewGroup container = this.backgroundContainer;
            if (container != null) {
                container.setY(Math.min(container.getY() - dy, 0.0F));
                this.backgroundContainer.invalidate();
                if (toolbar != null && headerContainer != null && backgroundScrim != null) {
                    int headerHeight;
                    int statusBarHeight;
                    if (shouldUseTabletLayout()) {
                        headerHeight = toolbar.getHeight() + headerContainer.getHeight();
                        statusBarHeight = windowInsetsHelper.getStatusBarHeight();
                    } else {
                        headerHeight = toolbar.getHeight();
                        statusBarHeight = windowInsetsHelper.getStatusBarHeight();
                    }
                    // Example: toolbar 150 px and status bar 60 px give 210. A container at y =
                    // -105 gets alpha 0.5, and at y = -300 alpha 1. A zero total leaves the alpha
                    // unchanged.
                    int totalHeight = headerHeight + statusBarHeight;
                    if (totalHeight > 0) {
                        float alpha = Math.min(-this.backgroundContainer.getY() / totalHeight, 1.0F);
                        backgroundScrim.setAlpha(alpha);
                    }
                }
            }
        }
    }

    /**
     * Runs once the page's sections are shown. It switches the loading view to content, optionally
     * watches the header layout for a delayed header, marks latency, then emits render events. The
     * home page sends HOME_RENDERED before RENDERED, and other pages send only RENDERED.
     */
    public final void onSectionsRendered(Optional latencyTracker) {
        if (getView() != null) {
            LoadingController controller = loadingController;
            if (controller != null) {
                controller.showContent();
                // The header layout listener is added only when the delayed header is not disabled
                // and the configured delay is above zero.
                if (!featureFlags.isDelayedHeaderDisabled() && config.getHeaderDelayMillis() > 0L) {
                    ViewGroup container = this.headerContainer;
                    if (container != null) {
                        container.getViewTreeObserver().addOnGlobalLayoutListener(new HeaderLayoutListener(this));
                    }
                }
                if (renderConfig.isLatencyLoggingEnabled() && true == latencyTracker.isPresent()) {
                    ((LatencyTracker) latencyTracker.get()).mark(LatencyEvent.BROWSE_PAGE_LOADED);
                }
                if (Objects.equals(browseModel.getBrowseId(), "FEmusic_home")) {
                    // Without synchronous render events the notification is posted to the front of
                    // the main queue. With them, the events go to the sink right away.
                    if (!renderConfig.isSynchronousRenderEventsEnabled()) {
                        mainHandler.postAtFrontOfQueue(new HomeRenderedNotifier(this));
                        return;
                    }
                    renderEventSink.onRenderEvent(RenderEvent.HOME_RENDERED);
                    renderEventSink.onRenderEvent(RenderEvent.RENDERED);
                    return;
                }
                if (!renderConfig.isSynchronousRenderEventsEnabled()) {
                    mainHandler.postAtFrontOfQueue(new PageRenderedNotifier(this));
                    return;
                }
                renderEventSink.onRenderEvent(RenderEvent.RENDERED);
            }
        }
    }

    /**
     * Disposes the home binding session's registry and drops the session. A second call does
     * nothing.
     */
    public final void disposeBindings() {
        ElementsBindingSession session = this.bindingDisposer;
        if (session != null) {
            session.registry.dispose();
            this.bindingDisposer = null;
        }
    }

    /**
     * Undoes setUpFullBleedBackground and records where the background was. useCurrentPosition
     * true saves the container's current Y; false saves the app bar listener's last offset. An
     * unmeasured image (height 0) keeps the previously saved offset.
     */
    public final void tearDownFullBleedBackgroundImage(boolean useCurrentPosition) {
        if (getView() != null && backgroundContainer != null) {
            ImageView image = this.backgroundImage;
            if (image != null && image.getMeasuredHeight() > 0) {
                savedBackgroundOffset = new BackgroundOffset(useCurrentPosition ? backgroundContainer.getY() : appBarListener.offset);
            }
            AppBarLayout layout = appBarLayout;
            if (layout != null) {
                layout.setOutlineProvider(defaultOutlineProvider);
                appBarLayout.removeOnOffsetChangedListener(appBarListener);
            }
            TabsController tabs = tabsController;
            if (tabs != null) {
                int selectedIndex = tabs.getSelectedIndex();
                if (selectedIndex >= 0) {
                    List views = this.sectionViews;
                    if (selectedIndex < views.size()) {
                        // A failure to remove the scroll listener is logged and swallowed, so the
                        // image is still cleared below.
                        try {
                            ((RecyclerView) views.get(selectedIndex)).removeOnScrollListener(backgroundScrollListener);
                        } catch (RuntimeException e) {
                            LogSiteHelper.logWithCause(LOGGER.b(), "Failed to remove background scroll listener",
                                    "com/google/android/apps/youtube/music/browse/TopLevelBrowseFragment",
                                    "tearDownFullBleedBackgroundImage", '\u02f5', "TopLevelBrowseFragment.java", e);
                        }
                    }
                }
            }
            ImageView currentImage = this.backgroundImage;
            if (currentImage != null) {
                imageLoader.clear(currentImage);
            }
        }
    }

    /**
     * Gives the toolbar a top padding of chip_cloud_top_padding, but only while pendingData is set
     * and the view and toolbar exist. Bit 4 of bitField0 is set together with topPadding on the
     * built layout.
     */
    public final void applyChipCloudPadding() {
        if (pendingData != null && getView() != null && toolbar != null) {
            int dimensionPixelSize = getResources()
                    .getDimensionPixelSize(anddea.youtube.music.R.dimen.chip_cloud_top_padding);
            ToolbarLayoutBuilder builder = (ToolbarLayoutBuilder) ToolbarLayout.DEFAULT_INSTANCE.createBuilder();
            builder.copyOnWrite();
            ToolbarLayout updatedLayout = (ToolbarLayout) builder.instance;
            updatedLayout.bitField0 |= 4;
            updatedLayout.topPadding = dimensionPixelSize;
            ToolbarLayoutApplier.apply((ToolbarLayout) builder.build(), toolbar);
        }
    }

    /**
     * True only when a header was extracted and its bit 1 is set.
     */
    public final boolean hasFullBleedHeader() {
        FullBleedHeaderRenderer header = this.pageHeader;
        return header != null && (header.bitField0 & 1) != 0;
    }

    /**
     * True in landscape when GeneralPatch.enableLandScapeMode returns false for the is_tablet
     * resource. Otherwise true only when the wide header is enabled and no offline screen is
     * showing. Example: portrait phone, wide header on, offline screen hidden gives true; the same
     * with the offline screen showing gives false.
     */
    public final boolean shouldUseTabletLayout() {
        Context context = getContext();
        if (context != null && !GeneralPatch.enableLandScapeMode(context.getResources()
                .getBoolean(anddea.youtube.music.R.bool.is_tablet)) && DeviceDisplayHelper.isLandscape(context)) {
            return true;
        }
        OfflineController controller = this.offlineController;
        int showing = controller != null && controller.isShowing() ? 1 : 0;
        return config.isWideHeaderEnabled() && showing == 0;
    }

    /**
     * Returns the last tab's section controller, or null before any tab is built.
     */
    @Override
    public final ListController getSectionController() {
        return (ListController) sectionListController.orElse(null);
    }

    /**
     * Handles every loaded page result, not only the first. The top bar is stored and the menu
     * rebuilt. After a RELOAD, the header and background are refreshed. Continuations are always
     * registered and appended to the continuation list.
     */
    @Override
    public final void onPageDataLoaded(LoadResult loadResult, LoadType loadType) {
        super.onPageDataLoaded(loadResult, loadType);
        if (loadResult instanceof RendererWrapper) {
            RendererWrapper rendererWrapper = (RendererWrapper) loadResult;
            // The top bar's buttons go in the options menu.
            menuHandler.topBarRenderer = rendererWrapper.response.topBar;
            setHasOptionsMenu(true);
            if (getActivity() != null) getActivity().invalidateOptionsMenu();
            LoadRequest request = this.lastLoadReason;
            // reloadAt is set to now plus the cache TTL only when the pending reload is a command
            // reload whose command carries the reloadEndpoint extension.
            if (request != null && request.getLoadType() == LoadType.RELOAD) {
                PendingReload reload = pendingReload;
                if (reload != null && ((CommandReload) reload).command.isPresent()) {
                    Object reloadCommand = ((CommandReload) pendingReload).command.get();
                    blhu extension = blhw.checkIsLite(ReloadEndpointExtensions.reloadEndpoint);
                    blhs message = (blhs) reloadCommand;
                    message.b(extension);
                    if (message.j.o(extension.d)) {
                        reloadAt = clock.a().plusMillis(rendererWrapper.getCacheTtlMillis());
                    }
                }
                DefaultRendererInstance headerRenderer = rendererWrapper.response.header;
                pageHeader = (FullBleedHeaderRenderer) RendererExtractor.extract(
                        headerRenderer == null ? DefaultRendererInstance.DEFAULT_INSTANCE : headerRenderer,
                        FullBleedHeaderExtensions.fullBleedHeaderRenderer).orElse(null);
                setUpFullBleedBackground();
            }
            List list = extractContinuations(rendererWrapper);
            registerContinuations(list);
            continuations.addAll(list);
            // With the wide header on, header flags are recomputed, and the app bar is expanded
            // unless the offline screen is showing.
            if (this.config.isWideHeaderEnabled()) {
                updateHeaderLayout();
                OfflineController controller = this.offlineController;
                if (controller != null && !controller.isShowing()) {
                    expandAppBar();
                }
            }
        }
    }

    @Override
    public final InteractionLogger getElementContext() {
        return interactionLogger;
    }

    /**
     * Returns a tracking page name only for a LOADED model whose endpoint carries a browse
     * endpoint. The trending id maps to the trending name, and every other browse id maps to the
     * home name. Anything else returns null.
     */
    @Override
    public final String getTrackingPageName() {
        CommandHolder commandHolder = browseModel;
        if (commandHolder != null && commandHolder.state == LoadState.LOADED) {
            blhs endpoint = commandHolder.endpoint;
            if (endpoint != null) {
                blhu extension = blhw.checkIsLite(BrowseEndpointExtensions.browseEndpoint);
                endpoint.b(extension);
                if (endpoint.j.o(extension.d)) {
                    blhu browseExtension = blhw.checkIsLite(BrowseEndpointExtensions.browseEndpoint);
                    endpoint.b(browseExtension);
                    Object value = endpoint.j.l(browseExtension.d);
                    // An absent extension value falls back to the extension's default instance,
                    // whose browse id is then compared.
                    if (((BrowseEndpoint) (value == null ? browseExtension.b : browseExtension.c(value))).browseId.equals("FEmusic_trending")) {
                        return "music_android_trending";
                    }
                    return "music_android_home";
                }
            }
        }
        return null;
    }

    /**
     * Exposes the one section controller under a fixed key. The value is null before any tab is
     * built.
     */
    @Override
    protected final Map getControllers() {
        return Collections.singletonMap("sectionListController", sectionListController.orElse(null));
    }

    /**
     * Expands the app bar without animation, except during a transition or when there is no view.
     */
    @Override
    public final void expandAppBar() {
        if (!isTransitioning() && getView() != null) {
            AppBarLayout layout = appBarLayout;
            if (layout != null) {
                layout.setExpanded(true, false);
            }
        }
    }

    /**
     * After a configuration change the tabs are updated, and the header scroll flags are
     * recomputed, because orientation changes what shouldUseTabletLayout returns.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        TabsController tabs = tabsController;
        if (tabs != null) {
            tabs.onConfigurationChanged(configuration);
        }
        updateHeaderLayout();
    }

    /**
     * Clearing both instants means onResume will not time-based reload until content has loaded
     * and set loadedAt again.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        loadedAt = null;
        reloadAt = null;
        upsellHelper.preload();
    }

    /** The toolbar's menu, then the top bar's buttons. */
    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menuHandler.inflateToolbarMenu(menu, inflater);
        addTopBarItems(menuHandler, menu);
    }

    /**
     * Adds one menu item per top bar entry of either menu-button case. The first case holds the
     * button renderer directly, and the second wraps it with an optional label. Entries of any
     * other case are skipped.
     */
    static void addTopBarItems(MenuHandler handler, Menu menu) {
        TopBarRenderer topBarRenderer = handler.topBarRenderer;
        if (topBarRenderer != null) {
            for (TopBarItem item : (Iterable<TopBarItem>) topBarRenderer.items) {
                Optional label = Optional.empty();
                int itemCase = item.itemCase;
                MenuButtonRenderer buttonRenderer;
                if (itemCase == 65153809) {
                    buttonRenderer = (MenuButtonRenderer) item.item;
                } else {
                    if (itemCase != 322055134) {
                        continue;
                    }
                    WrappedMenuButtonRenderer wrapped = (WrappedMenuButtonRenderer) item.item;
                    // The wrapper's label is used only when bit 2 is set. Otherwise the item gets
                    // an empty Optional.
                    if ((wrapped.bitField0 & 2) != 0) {
                        label = Optional.of(wrapped.label);
                    }
                    blhs container = wrapped.renderer;
                    // A missing inner renderer, or one without the menu button extension, falls
                    // back to default instances, so an item is still added.
                    if (container == null) {
                        container = DefaultRendererInstance.DEFAULT_INSTANCE;
                    }
                    blhu extension = blhw.checkIsLite(MenuButtonExtensions.menuButtonRenderer);
                    container.b(extension);
                    Object value = container.j.l(extension.d);
                    buttonRenderer = (MenuButtonRenderer) (value == null ? extension.b : extension.c(value));
                }
                handler.addMenuItem(menu, buttonRenderer, label);
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The menu handler decides whether the click is consumed, and that result is returned.
        return menuHandler.onToolbarItemSelected(item);
    }

    /**
     * Builds the view hierarchy and the controllers bound to it. The outline provider is captured
     * before any code changes it. The tabs controller gets disposeBindings as its callback. The
     * background image is sized before styling. The insets subscription is kept for onDestroyView.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        setHasOptionsMenu(true);
        toolbar = (Toolbar) (rootView = (ViewGroup) inflater.inflate(anddea.youtube.music.R.layout.top_level_browse_fragment, group,
                false)).findViewById(anddea.youtube.music.R.id.toolbar);
        toolbarDivider = rootView.findViewById(anddea.youtube.music.R.id.toolbar_divider);
        toolbarDividerController = new ToolbarDividerController(toolbarDivider);
        appBarLayout = (AppBarLayout) rootView.findViewById(anddea.youtube.music.R.id.app_bar);
        AppBarLayout layout = appBarLayout;
        if (layout != null) {
            defaultOutlineProvider = layout.getOutlineProvider();
        }
        headerContainer = (ViewGroup) rootView.findViewById(anddea.youtube.music.R.id.header_container);
        // The legacy background is used unless config flag 45688380 is true.
        useLegacyBackground = !config.getBoolean(45688380L, false);
        LoadingFrameLayout loadingLayout = (LoadingFrameLayout) rootView.findViewById(anddea.youtube.music.R.id.browse_content);
        loadingLayout.setOnRetryListener(new BrowseRetryListener(this));
        loadingController = loadingControllerFactory.create(loadingLayout);
        TabbedView view = (TabbedView) loadingLayout.findViewById(anddea.youtube.music.R.id.tabbed_view);
        tabsController = new TabsController(view, null, this::disposeBindings, interactionLogger);
        if ((backgroundContainer = (ViewGroup) rootView.findViewById(anddea.youtube.music.R.id.background_image_container)) != null) {
            this.backgroundImage = (ImageView) rootView.findViewById(anddea.youtube.music.R.id.background_image);
            backgroundScrim = rootView.findViewById(anddea.youtube.music.R.id.background_scrim);
            Context context = getContext();
            if (context != null) {
                ImageView image = this.backgroundImage;
                // Both the image and its container get the same height. Example: width 1080 px and
                // maximum height 900 px give 900 px for both.
                if (image != null && image.getLayoutParams() != null && backgroundContainer.getLayoutParams() != null && backgroundScrim != null) {
                    // The background image is square, capped by the screen width.
                    int min = Math.min(context.getResources().getDisplayMetrics().widthPixels,
                            getResources()
                            .getDimensionPixelSize(anddea.youtube.music.R.dimen.browse_background_image_max_height));
                    ViewGroup.LayoutParams imageParams = this.backgroundImage.getLayoutParams();
                    ViewGroup.LayoutParams containerParams = backgroundContainer.getLayoutParams();
                    if (imageParams != null && containerParams != null) {
                        imageParams.height = min;
                        containerParams.height = min;
                    }
                    this.backgroundImage.requestLayout();
                    backgroundContainer.requestLayout();
                }
            }
        }
        AppBarLayout styledLayout = appBarLayout;
        if (styledLayout != null) {
            AppBarStyler.apply(styledLayout);
        }
        setUpLoadingLayout(loadingLayout);
        TabLayout tabLayout = (TabLayout) rootView.findViewById(anddea.youtube.music.R.id.tabs);
        view.setThemeIconProvider(tabsPresenter);
        view.setTabLayout(tabLayout);
        AppBarLayout offsetLayout = appBarLayout;
        if (offsetLayout != null) {
            toolbarOffsetHelper.attach(offsetLayout);
        }
        subscription = windowInsetsHelper.observeInsets().ai(new InsetsObserver(this), new InsetsErrorHandler());
        headerBinding = headerFactory.create(sectionSettings, interactionLogger);
        return rootView;
    }

    /**
     * Releases view-scoped state in a set order. The background teardown runs before the view
     * fields it reads are nulled, the insets subscription and helpers are detached, and the reveal
     * listener is removed with dispose true, which empties sectionViews. Only then are the view
     * references cleared and the base class called.
     */
    @Override
    public final void onDestroyView() {
        offlineController = null;
        loggingContext = null;
        initialState = null;
        // true records the container's current Y, so the background position survives view
        // recreation.
        tearDownFullBleedBackgroundImage(true);
        pageLoadScheduler.cancelPending();
        disposeBindings();
        cjmb disposable = this.subscription;
        if (disposable != null) {
            cklo.f((AtomicReference) disposable);
        }
        toolbarOffsetHelper.detach();
        backPressCallback.f();
        cancelPendingTransition();
        List views = this.sectionViews;
        if (!views.isEmpty()) {
            RecyclerView view = (RecyclerView) views.get(0);
            AppBarScrollHelper scrollHelper = this.appBarScrollHelper;
            if (scrollHelper != null) {
                AppBarLayout layout = appBarLayout;
                if (layout != null) {
                    scrollHelper.detach(view, layout);
                    this.appBarScrollHelper = null;
                }
            }
            removeRevealOnPullListener(view, true);
        }
        swipeRefreshController = null;
        swipeRefreshLayout = null;
        toolbarDivider = null;
        backgroundScrim = null;
        backgroundImage = null;
        backgroundContainer = null;
        headerContainer = null;
        rootView = null;
        super.onDestroyView();
    }

    /**
     * On showing, it expands the app bar, restores transparent bars for full-bleed pages and
     * enables the back callback exactly when the offline screen is showing. On hiding, it cancels
     * pending page loads and disables the back callback.
     */
    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            expandAppBar();
            if (hasFullBleedHeader()) {
                applyTransparentBackground();
            }
            OfflineController controller = this.offlineController;
            if (controller != null) {
                backPressCallback.g(controller.isShowing());
            }
            return;
        }
        pageLoadScheduler.cancelPending();
        backPressCallback.g(false);
    }

    /**
     * Decides whether resuming needs a reload, but only when the model has content. Expired
     * content or an earlier error clears the page, drops the pending reload and reloads. Fresh
     * content reloads only when flag 45359386 is on and reloadAt has passed. Example: 6 minutes
     * after a load with a 5 minute TTL, the first branch runs.
     */
    @Override
    public final void onResume() {
        super.onResume();
        expandAppBar();
        RendererHolder holder = browseModel;
        if (holder != null && holder.hasContent()) {
            if (!isExpired(loadedAt) && !errorShown) {
                if (config.isFlagEnabled(45359386L) && isExpired(reloadAt)) {
                    reload(false, 8);
                }
            } else {
                clearPage(false);
                pendingReload = null;
                reload(false, 8);
            }
        }
        if (getView() != null && hasFullBleedHeader()) {
            applyTransparentBackground();
        }
    }

    /**
     * Requests a load when the model has flag 1 or its last load was canceled, then binds the
     * model. The back callback is tied to the view lifecycle owner, so it is removed when the view
     * is destroyed.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setUpToolbar();
        updateHeaderLayout();
        if (browseModel.hasFlag(1) || browseModel.state == LoadState.CANCELED) {
            requestLoad(false);
        }
        bindModel(browseModel);
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressCallback);
    }

    /**
     * The retry ignores the holder and requests a fresh load of the current model.
     */
    @Override
    public final void onRetryClicked(RendererHolder rendererHolder) {
        requestLoad(false);
    }

    /**
     * Continuation failures are only logged with their formatted message. The page is left as it
     * is.
     */
    @Override
    public final void onContinuationError(ContinuationException error, LoadRequest loadRequest) {
        ((biol) ((biol) ((biol) LOGGER.b()).i(error))
                .j("com/google/android/apps/youtube/music/browse/TopLevelBrowseFragment", "onContinuationError", 1433,
                "TopLevelBrowseFragment.java")).v("Continuation error: %s", errorFormatter.format(error));
    }

    /**
     * Completes the request in the base class, then routes through handleBrowseResponse, which
     * sets errorShown and shows either a toast or the error view.
     */
    @Override
    protected final void onSuccess(RendererHolder rendererHolder) {
        super.onRequestCompleted(rendererHolder);
        handleBrowseResponse(rendererHolder);
    }

    /**
     * Resets the loading view to its spinner and removes all tabs. savedTabState is dropped so the
     * next content builds fresh tabs instead of restoring old ones.
     */
    @Override
    protected final void onReloadStarted(RendererHolder rendererHolder) {
        super.onRequestCompleted(rendererHolder);
        LoadingController controller = loadingController;
        if (controller != null) {
            controller.reset();
            loadingController.showLoading();
        }
        TabsController tabs = tabsController;
        if (tabs != null) {
            tabs.clear();
        }
        savedTabState = null;
    }

    /**
     * Three outcomes are possible. With saved tab state, tabs are rebuilt from the saved list and
     * shown. With a missing or cached renderer, pendingError is cleared and the error path runs.
     * With fresh content, the page is rebuilt, timed and reported.
     */
    @Override
    protected final void onContentLoaded(RendererHolder rendererHolder) {
        super.onContentLoaded(rendererHolder);
        SavedTabState savedState = savedTabState;
        if (savedState == null) {
            Object result = rendererHolder.renderer;
            if (result != null && !((RendererWrapper) result).isFromCache()) {
                SwipeRefreshLayout refreshLayout = this.swipeRefreshLayout;
                // With flag 45748993 on, a pull-to-refresh in progress clears the old tabs before
                // the new ones are built.
                int refreshing = refreshLayout != null && refreshLayout.b ? 1 : 0;
                if (this.config.getBoolean(45748993L, false) && refreshing != 0) {
                    TabsController tabs = tabsController;
                    if (tabs != null) {
                        tabs.clear();
                    }
                }
                hideRefreshIndicator();
                if (!((RendererWrapper) rendererHolder.renderer).isFromCache() && browseIdsToReload.contains(browseModel.getBrowseId())) {
                    disposeBindings();
                    BrowseDataSource source = dataSource;
                    ImageLoader loader = imageLoader;
                    String browseId = browseModel.getBrowseId();
                    Objects.checkIndex(0, 2);
                    // isHome is 1 only for the home id, and 0 for any other id or null.
                    int isHome = browseId == null || !browseId.equals("FEmusic_home") ? 0 : 1;
                    ElementsBindingSession session = new ElementsBindingSession(source, loader, isHome);
                    BindingRegistry registry = session.registry;
                    // The registry is given a policy, emptied, its count reset to zero, registered
                    // with its owner and marked initialized before the session is stored for
                    // disposal.
                    BindingPolicy policy = new BindingPolicy(0);
                    ((DefaultBindingRegistry) registry).setPolicy(policy);
                    registry.bindings.clear();
                    registry.pendingBindings.clear();
                    registry.bindingCount = 0;
                    registry.owner.register(registry);
                    registry.initialized = true;
                    bindingDisposer = session;
                }
                errorShown = false;
                RendererWrapper wrapper = (RendererWrapper) rendererHolder.renderer;
                Optional latencyTracker = ((RequestContext) rendererHolder.requestContext).latencyTracker;
                if (getActivity() != null) {
                    this.interactionLogger.setVisualElement(new FallbackVisualElement(wrapper.getTrackingParams()));
                    // Example: a 300000 ms TTL makes onResume reload on any resume more than five
                    // minutes after this line.
                    loadedAt = clock.a().plusMillis(wrapper.getCacheTtlMillis());
                    reloadAt = null;
                    // Only the first loaded model is kept, so clearPage(true) always returns to
                    // it.
                    if (initialState == null) {
                        initialState = browseModel.copy();
                    }
                    populateSections(wrapper.getTabs());
                    BrowseResponse response = wrapper.response;
                    DefaultRendererInstance headerRenderer = response.header;
                    pageHeader = (FullBleedHeaderRenderer) RendererExtractor.extract(
                            headerRenderer == null ? DefaultRendererInstance.DEFAULT_INSTANCE : headerRenderer,
                            FullBleedHeaderExtensions.fullBleedHeaderRenderer).orElse(null);
                    setUpFullBleedBackground();
                    // When the navigation handler takes the response, it reports through
                    // NavigationCallback. When it returns false, render events fire here.
                    if (!navigationHandler.handleNavigation(response, this, new NavigationCallback(this, latencyTracker))) {
                        onSectionsRendered(latencyTracker);
                    }
                    for (Command command : (Iterable<Command>) response.onResponseCommands) {
                        commandExecutor.execute(command);
                    }
                    // Response commands run before the continuation commands.
                    reportSectionEvents(response);
                    int flags = response.bitField0;
                    // The upsell fetch starts only when neither flag 0x100 nor 0x80 is set and
                    // there are no continuation commands. Its callback runs on the thread that
                    // completes the future.
                    if ((flags & 0x100) == 0 && (flags & 0x80) == 0 && response.continuationCommands.size() == 0) {
                        UpsellHelper helper = this.upsellHelper;
                        if (helper.isEnabled()) {
                            FutureUtil.addCallback(helper.fetch(), MoreExecutors.directExecutor(), new UpsellCallback(helper));
                            return;
                        }
                        UpsellStore store = helper.store;
                    }
                }
                return;
            }
            rendererHolder.pendingError = null;
            handleBrowseResponse(rendererHolder);
            return;
        }
        populateSections(savedState.tabs);
        savedTabState = null;
        setUpFullBleedBackground();
        onSectionsRendered(((RequestContext) rendererHolder.requestContext).latencyTracker);
    }

    /**
     * A foreground load that is not a pull-to-refresh shows the spinner and clears the tabs. A
     * background load or an active pull-to-refresh keeps the current tabs visible.
     */
    @Override
    protected final void onEmptyLoad(RendererHolder rendererHolder) {
        boolean backgroundLoad = rendererHolder.isBackgroundLoad();
        SwipeRefreshLayout refreshLayout = this.swipeRefreshLayout;
        int refreshing = refreshLayout != null && refreshLayout.b ? 1 : 0;
        if (!backgroundLoad && refreshing == 0) {
            LoadingController controller = loadingController;
            if (controller != null) {
                controller.reset();
                loadingController.showLoading();
            }
            TabsController tabs = tabsController;
            if (tabs != null) {
                tabs.clear();
            }
        }
        // The first model seen is kept for clearPage(true), even if it has no content yet.
        if (initialState == null) {
            initialState = rendererHolder.copy();
        }
        savedTabState = null;
    }

    @Override
    protected final void onLoadFailed(RendererHolder rendererHolder) {
        // The app bar is expanded before the error state is shown.
        expandAppBar();
        showErrorState(rendererHolder);
    }
}
