/*
 * Runs a detail page that loads one entity, tracks its load state in a shared holder, and turns
 * that state into a loading, content or error view. Views are inflated in onCreateView and the
 * list presenter is built in onViewCreated. A feature flag chooses between a single results list
 * and a tab pager for that whole view lifetime. onDestroyView copies presenter, layout and app-bar
 * state into fields, and the next content render restores from them. As the window crosses the
 * wide-screen threshold, the header moves between the collapsing toolbar and a side container. The
 * floating buttons follow the app-bar offset and the player state.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;
import com.google.android.apps.youtube.music.ui.refresh.MusicSwipeRefreshLayout;
import com.google.android.apps.youtube.music.ui.tabs.TabbedView;
import com.google.android.libraries.quantum.fab.FloatingActionButton;
import com.google.android.libraries.youtube.rendering.ui.ScrollToTopLinearLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Subclasses supply the page type, header data, the first content render and the actual load. The
 * refresh hooks both default to false, which gives a disabled swipe layout, no refresh action and
 * a no-op refresh handler.
 */
public abstract class AbstractDetailPageFragment extends PageFragment implements OffsetChangedListener, VisualElementProvider, PendingStateSource, RetryListener {
    private ViewGroup headerContainer;
    private ConstraintLayout contentContainer;
    public AppBarLayout appBarLayout;
    public CollapsingToolbarLayout collapsingToolbar;
    public ViewGroup landscapeHeaderContainer;
    /**
     * Top/bottom offset of the app-bar behavior, read in onDestroyView and reapplied when content
     * is restored, so the header comes back to the same collapse position.
     */
    public int savedScrollOffset;
    /**
     * Registered on the collapsing toolbar only while the header sits in the landscape container;
     * at most one is attached, because it is removed before any replacement is added.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * The holder whose state selects the branch in renderEntityState; it is also the only thing
     * written to the saved-instance bundle.
     */
    public CommandHolder entityModel;
    /**
     * Last model passed to renderPage, reused when restoring content and when checking
     * split-header support after a configuration change.
     */
    public Object pageModel;
    /**
     * Cached result of isWideScreen, refreshed in onCreateView and onConfigurationChanged;
     * comparing old and new values detects a threshold crossing.
     */
    private boolean wideScreen;
    private PagingConfig pagingConfig;
    protected View rootView;
    protected PagePresenter currentPresenter;
    protected TabPager tabPager;
    protected BindableItem renderPresenter;
    protected View toolbarDivider;
    protected LoadingPresenter loadingPresenter;
    protected DividerController dividerController;
    protected DefaultRendererInstance actionRenderer;
    protected RecyclerView resultsView;
    /**
     * True when onCreate had no saved bundle, or when setEntityModel received a holder that is a
     * different object.
     */
    protected boolean freshStart;
    protected LinearLayoutManager layoutManager;
    protected Toolbar toolbar;
    protected ExtendedFloatingActionButton extendedFab;
    protected FloatingActionButton floatingActionButton;
    protected TabbedView tabbedView;
    private static final Logger logger = Logger.forClass("com/google/android/apps/youtube/music/browse/AbstractDetailPageFragment");
    /**
     * Holds the subscriptions made in onViewCreated; cleared in onDestroyView so no inset callback
     * reaches nulled views.
     */
    private final DisposableCollector disposables = new DisposableCollector(0);
    private MusicSwipeRefreshLayout swipeRefreshLayout;
    /**
     * The saved fields below are filled in onDestroyView only when the entity was loaded. A
     * non-null page or tab state sends renderEntityState down the restore path instead of
     * showEntityContent.
     */
    private Parcelable savedLayoutState;
    private SavedPageState savedPageState;
    SavedTabState savedTabState;
    /**
     * Reset to empty in onDestroyView so nothing from a destroyed view survives into the next one.
     */
    protected Optional pendingCallback = Optional.empty();
    private boolean toolbarInsetSuppressed;
    private RecyclerAttacher viewTracker;

    private VisibilityTracker visibilityTracker;
    /**
     * Set to true when the view is created and toggled by onOffsetChanged, so each show or hide
     * animation starts once per transition rather than on every offset callback.
     */
    private boolean fabVisible;
    final PageListener pageListener = new PageListenerImpl(this);
    public ExperimentFlags2 featureFlags;
    public Handler handler;
    public HeaderConfig headerConfig;
    public SectionConfig sectionConfig;
    public InstanceProvider commandExecutorProvider;
    public CommandRouter commandRouter;
    public TaskScheduler mainScheduler;
    public BooleanStream toolbarInsetStream;
    public InteractionLogger visualElementTracker;

    /**
     * Always returns a new mutable list. It is empty when the wrapper, its content or the renderer
     * list is null or empty, and otherwise holds the same renderer references in order.
     */
    protected static final List toItemList(RendererWrapper rendererWrapper) {
        List items = new ArrayList();
        if (rendererWrapper != null && rendererWrapper.content != null && !rendererWrapper.content.renderers.isEmpty()) {
            items.addAll(rendererWrapper.content.renderers);
        }
        return items;
    }

    public EventLogger interactionLogger;

    public RatingController ratingController;

    public LayoutConfig layoutConfig;

    public PresenterFactory presenterFactory;

    public LoadingFactory loadingFactory;

    public ItemHandler subscriptionHelper;

    public ViewBinderFactory viewBinderFactory;

    public NavigationHandler navigationDelegate;

    public NavigationHandler fallbackNavigator;

    public ExperimentFlags experimentFlags;

    public DialogShower dialogShower;

    public PagingFactory pagingFactory;

    public ExperimentConfig experimentConfig;

    public WindowInsetsHelper windowInsetsHelper;

    public ResponseHandler eventStream;

    public IconProvider iconProvider;

    public PageState statusBarAdjuster;

    public WindowInsetsStream windowInsetsStream;

    public LibraryNavigationConfig dimensionProvider;

    public StatusBarInsets windowInsetsProvider;

    public PlayerStateHelper playerStateHelper;

    public FabPresenterFactory fabPresenterFactory;

    public ErrorDialogHelper errorDialogHelper;

    public ErrorMessageHelper errorMessageHelper;

    public RefreshAdapterFactory refreshAdapterFactory;

    public DeviceCapabilities featureGate;

    /**
     * True only for a HeaderData whose supportsSplitLayout is set, or a HeaderWrapper whose
     * renderer carries HeaderExtension with that flag set. Null and every other type give false.
     */
    private static boolean shouldShowHeader(Object model) {
        if (model instanceof HeaderData) {
            return ((HeaderData) model).supportsSplitLayout;
        }
        if (model instanceof HeaderWrapper) {
            HeaderWrapper header = (HeaderWrapper) model;
            ExtensionSet extensionField = header.renderer;
            // A missing renderer is replaced by the shared default instance, so the extension
            // check never runs on null.
            if (extensionField == null) {
                extensionField = DefaultRendererInstance.defaultInstance;
            }
            ExtensionDescriptor descriptor = ExtensionRegistry.checkIsLite(HeaderExtension.extension);
            extensionField.verifyContainingType(descriptor);
            if (extensionField.extensions.hasField(descriptor.fieldDescriptor)) {
                extensionField = header.renderer;
                if (extensionField == null) {
                    extensionField = DefaultRendererInstance.defaultInstance;
                }
                descriptor = ExtensionRegistry.checkIsLite(HeaderExtension.extension);
                extensionField.verifyContainingType(descriptor);
                Object extensionMessage = extensionField.extensions.getField(descriptor.fieldDescriptor);
                // A stored null falls back to the descriptor's default value; anything else is
                // converted from its stored field form before the cast.
                if (extensionMessage == null) {
                    extensionMessage = descriptor.defaultValue;
                } else {
                    extensionMessage = descriptor.fromFieldValue(extensionMessage);
                }
                return ((HeaderData) extensionMessage).supportsSplitLayout;
            }
        }
        return false;
    }

    @Override
    public final boolean shouldShowEmptyState() {
        // A null holder or null entity gives true. Otherwise the result is true when the entity is
        // complete or already resolved. For example, an incomplete, unresolved entity gives false,
        // so isEntityPending reports true.
        boolean showEmptyState = Optional.ofNullable(entityModel)
                .flatMap(commandHolder -> Optional.ofNullable(commandHolder.entity))
                .map(entity -> !EntityStateUtils.isIncomplete(entity) || EntityStateUtils.isResolved(entity))
                .orElse(true);

        return showEmptyState;
    }

    @Override
    public final boolean isEntityPending() {
        return !shouldShowEmptyState();
    }

    /**
     * Override to keep a refresh action even while swipe-to-refresh itself is disabled.
     */
    protected boolean shouldShowRefreshIndicator() {
        return false;
    }

    /**
     * Override to enable pull-to-refresh. This switches both presenter setups to a refresh adapter
     * that is later wired to the created presenter.
     */
    protected boolean isSwipeRefreshEnabled() {
        return false;
    }

    public final boolean isWideScreen() {
        // With this experiment on, the window bounds are converted to dp and both values are
        // truncated. Wide means at least 840 dp across and 600 dp high. Example: 2000x1300 px at
        // density 2.0 gives 1000x650 dp, which is wide; at density 2.5 the width is 800 dp, which
        // is not.
        if (experimentConfig.getBoolean(45676031L, false)) {
            WindowSize windowMetrics = WindowMetricsProvider.getInstance().compute(requireActivity());

            float density = requireActivity().getResources().getDisplayMetrics().density;
            float widthDp = windowMetrics.getBounds().width() / density;
            float heightDp = windowMetrics.getBounds().height() / density;

            return (int) widthDp >= 840 && (int) heightDp >= 600;

        } else {
            return DeviceDisplayHelper.isLandscapeTablet(requireActivity());
        }
    }

    protected abstract int getPageType();

    protected abstract Optional getHeaderData();

    /**
     * The previous presenter is always unbound from the tracker root before a new one is made.
     * Requires the view to exist, since the tracker is created in onCreateView and nulled in
     * onDestroyView.
     */
    protected void renderPage(Object page, Map extras) {
        this.pageModel = page;
        BindableItem presenter = this.renderPresenter;
        if (presenter != null)
            presenter.unbind(this.visibilityTracker.root);
        // A null page stops after the unbind, so nothing new is presented.
        if (page == null) {
            getContext();
            return;
        }
        this.renderPresenter = RendererFactory.create(this.visibilityTracker.root, page, null);

        // The factory may decline the model, and then neither the header swap nor the toolbar
        // margin update happens.
        if (this.renderPresenter == null) {
            return;
        }

        // The header moves to the side container only when the model allows a split layout and the
        // window is currently wide.
        if (shouldShowHeader(page) && isWideScreen()) {
            swapHeaderViews();
        }

        InteractionContext interactionContext = new InteractionContext();
        interactionContext.setInteractionLogger(this.visualElementTracker);
        // The extras must be a FrozenMap; setPage passes the empty instance, so this loop then
        // adds nothing and only the built-in keys below are present.
        for (Iterator iterator = ((FrozenSet) ((FrozenMap) extras).keys()).iterate(); iterator.hasNext(); ) {
            String key = (String) iterator.next();
            interactionContext.put(key, extras.get(key));
        }
        // A positive value of this long experiment adds the two element-service entries that the
        // presenter can read from the context.
        if (experimentFlags.getLong(45657030L, 0L) > 0L) {
            interactionContext.put("RenderNextPresenter.ELEMENTS_SERVICES_KEY", new ElementsServicesProvider(this));
            LocalElementsBuilder localElementsBuilder = LocalElementsFactory.newBuilder();
            LocalElementsCallback localElementsCallback = new LocalElementsCallback(this);
            ((LocalElementsBuilderImpl) localElementsBuilder).callback = localElementsCallback;
            interactionContext.put("RenderNextPresenter.LOCAL_ELEMENTS_SERVICES_KEY", localElementsBuilder.build());
        }
        interactionContext.put("pagePadding", this.dimensionProvider.getContentPadding(requireContext()));
        this.renderPresenter.present(interactionContext, page);
        // Run after present so the newly bound presenter also receives the current toolbar margin
        // through updateToolbarMargin.
        setToolbarInsetSuppressed((Boolean) this.toolbarInsetStream.latestOrDefault(false));
        updateToolbarMargin();
    }

    // Moves the header between the collapsing toolbar and the landscape header container.
    private void swapHeaderViews() {
        // The focused view is remembered because removing and re-adding the header can drop focus;
        // it is re-requested only if a header was actually moved.
        View currentFocus = requireActivity().getCurrentFocus();
        Optional movedHeader;
        if (FragmentHelper.isUnavailable(this)) {
            movedHeader = Optional.empty();
        } else if (this.collapsingToolbar.getChildCount() == 2) {
            View header = this.collapsingToolbar.getChildAt(0);
            this.collapsingToolbar.removeView(header);
            movedHeader = Optional.of(header);
        } else if (this.landscapeHeaderContainer.getChildCount() == 1) {
            View header = this.landscapeHeaderContainer.getChildAt(0);
            this.landscapeHeaderContainer.removeView(header);
            movedHeader = Optional.of(header);
        } else {
            movedHeader = Optional.empty();
        }
        if (movedHeader.isPresent()) {
            View header = (View) movedHeader.get();
            // The destination follows the current width, not the source. So a header taken from
            // the landscape container while still wide goes straight back into it.
            if (isWideScreen()) {
                this.landscapeHeaderContainer.addView(header);
                setSplitScreenLayout(true);
                ViewUtils.setVisible(this.landscapeHeaderContainer, true);
                removeLayoutListener();
                this.layoutListener = new HeaderLayoutListener(this);
                this.collapsingToolbar.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
            } else {
                removeLayoutListener();
                this.collapsingToolbar.addView(header);
                // addView appends the header last, so the toolbar is brought to the front again to
                // keep it drawn above the header.
                this.collapsingToolbar.bringChildToFront(this.toolbar);
                setSplitScreenLayout(false);
                ViewUtils.setVisible(this.landscapeHeaderContainer, false);
            }
            if (currentFocus != null) {
                currentFocus.requestFocus();
            }
        }
    }

    /**
     * Gives the content container a fresh scrolling behavior and sets the collapsing toolbar's
     * scroll flags. It runs after every content render and again in onDestroyView, so each new
     * view starts with these values.
     */
    private void configureToolbarLayout() {
        CoordinatorParams layoutParams = (CoordinatorParams) this.contentContainer.getLayoutParams();
        ScrollingViewBehavior scrollingViewBehavior = new ScrollingViewBehavior();
        layoutParams.setBehavior(scrollingViewBehavior);
        this.contentContainer.setLayoutParams(layoutParams);
        HeaderLayoutParams headerLayoutParams = (HeaderLayoutParams) this.collapsingToolbar.getLayoutParams();
        // Scroll flags value 3 is written as a raw bit set on the collapsing toolbar's params.
        headerLayoutParams.scrollFlags = 3;
        this.collapsingToolbar.setLayoutParams(headerLayoutParams);
        this.toolbar.setBackgroundColor(getContext().getColor(anddea.youtube.music.R.color.black_header_color));
    }

    private void updateFabMargin(View fab, PlayerState playerState) {
        Resources resources = getResources();
        MarginStyleBuilder builder = (MarginStyleBuilder) MarginStyle.defaultInstance.createBuilder();

        // Bottom margin is the mini-player height unless the player is dismissed, plus the large
        // item spacing. With a 64 px player and 16 px spacing, it is 80 px while the player shows
        // and 16 px once it is dismissed.
        int bottomMargin = (!playerState.matches(PlayerState.DISMISSED) ? resources.getDimensionPixelSize(anddea.youtube.music.R.dimen.mini_player_height) : 0)
                + resources.getDimensionPixelSize(anddea.youtube.music.R.dimen.item_large_spacing);
        builder.copyOnWrite();
        MarginStyle instance = (MarginStyle) builder.instance;
        // Bit 4 marks the bottom margin as present in the built style, so the applier uses the
        // value set next.
        instance.presenceBits |= 4;
        instance.bottomMargin = bottomMargin;
        MarginApplier.apply((MarginStyle) builder.build(), fab);
        fab.requestLayout();
    }

    /**
     * Empty when the app bar is gone (after onDestroyView), is not in coordinator params, or has
     * some other behavior type; callers then skip offset save or restore.
     */
    private Optional getAppBarBehavior() {
        if (this.appBarLayout == null || !(this.appBarLayout.getLayoutParams() instanceof CoordinatorParams)) {
            return Optional.empty();
        }
        CoordinatorParams layoutParams = (CoordinatorParams) this.appBarLayout.getLayoutParams();
        ChildBehavior behavior = layoutParams.behavior;
        if (!(behavior instanceof AppBarLayout.Behavior)) {
            return Optional.empty();
        }
        return Optional.of((AppBarLayout.Behavior) behavior);
    }

    public final void logPageImpression() {
        VisualElementIds ids = VisualElementIds.forPageType(getPageType());
        // Needs a non-null holder, since its entity is logged with the impression.
        this.visualElementTracker.logImpression(ids, VisualElementType.DEFAULT, this.entityModel.entity);
        if (playerStateHelper.isEnabled()) {
            playerStateHelper.register(this.visualElementTracker);
        }
    }

    public final void onEntityLoaded(CommandHolder entityModel, Object model) {
        // A canceled holder keeps its state and data. Header data, command execution and rendering
        // still run for it.
        if (entityModel.state != EntityState.CANCELED) {
            entityModel.setState(EntityState.LOADED);
            entityModel.data = model;
            entityModel.errorMessage = null;
        }
        Optional headerData = getHeaderData();
        if (headerData.isPresent())
            this.eventStream.handle(headerData.get());
        // Commands embedded in a renderer wrapper run before the state render, via
        // processCommandRenderers.
        if (model instanceof RendererWrapper)
            processCommandRenderers(toItemList((RendererWrapper) model));
        renderEntityState(entityModel);
    }

    protected final void onEntityError(CommandHolder entityModel, Throwable throwable) {
        // Errors on a canceled holder are dropped entirely: no log, no state change and no dialog.
        if (entityModel.state != EntityState.CANCELED) {
            LogHelper.logWithCause(((LogSite) AbstractDetailPageFragment.logger.atSevere()
                            .with(LogSiteKeys.TAG, "AbstractDetailPageFrag"))
                            .withPriority(LogPriority.MEDIUM),
                    "AbstractDetailPageFragment onEntityError.", "com/google/android/apps/youtube/music/browse/AbstractDetailPageFragment", "onEntityError", 'Ӳ', "AbstractDetailPageFragment.java", throwable);

            entityModel.setState(EntityState.ERROR);
            entityModel.errorMessage = this.errorMessageHelper.getMessage(throwable);
            entityModel.error = throwable;

            // The error state is rendered before the connectivity check, so the offline dialog
            // appears on top of the error view.
            renderEntityState(entityModel);

            // Offline means the device reports no connection, no Wi-Fi and no mobile data, and the
            // failure is a network or server exception. Any other error shows only the error view.
            boolean hasConnectivityError = (!NetworkUtils.isConnected(getContext())) &&
                    (!NetworkUtils.isConnectedToWifi(getContext())) &&
                    (!NetworkUtils.isConnectedToMobile(getContext())) &&
                    (throwable instanceof NetworkException || throwable instanceof ServerException);

            if (hasConnectivityError) {
                this.errorDialogHelper.showOfflineDialog(getActivity(), null);
            }
        }
    }

    protected abstract void showEntityContent(CommandHolder paramCommandHolder);

    protected abstract void loadEntity(CommandHolder paramCommandHolder);


    public final void renderEntityState(CommandHolder entityModel) {
        // The holder is stored before the activity and availability checks, so a render skipped
        // now still happens when onViewCreated calls this again.
        this.entityModel = entityModel;
        if (getActivity() == null) {
            return;
        }
        if (FragmentHelper.isUnavailable(this)) {
            return;
        }
        // Branches on the enum ordinal, so the order of the state enum decides which view each
        // state gets.
        switch (entityModel.state.ordinal()) {
            case 0:
                // This state clears the tabs or resets the single presenter before showing the
                // loading indicator.
                if (this.featureFlags.useTabbedLayout()) {
                    this.tabPager.clear();
                } else {
                    this.currentPresenter.reset(false);
                }
                this.loadingPresenter.showLoading();
                break;
            case 1:
                // When swipe refresh is enabled and the layout's b flag is set, the method returns
                // early and leaves the current view in place instead of the full-screen loading
                // view.
                if (isSwipeRefreshEnabled()) {
                    SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
                    if (swipeRefreshLayout != null && swipeRefreshLayout.b) {
                        return;
                    }
                }
                this.loadingPresenter.showLoading();
                break;
            case 2:
                // Without saved state for the active mode, the subclass renders fresh content.
                // With it, the last page model, presenter state, FAB, app-bar offset and list or
                // tab positions are restored from the fields set in onDestroyView.
                if (this.featureFlags.useTabbedLayout() ? (this.savedTabState == null) : (this.savedPageState == null)) {
                    showEntityContent(entityModel);
                } else {
                    setPage(this.pageModel);
                    if (!this.featureFlags.useTabbedLayout()) {
                        this.currentPresenter.onStateRestored();
                    }
                    this.loadingPresenter.showContent();
                    // Cleared so a later content render goes through showEntityContent.
                    // savedTabState is cleared inside addSections instead.
                    this.savedPageState = null;
                    renderFabCommand(this.actionRenderer);
                    Optional appBarBehavior = getAppBarBehavior();
                    if (appBarBehavior.isPresent()) {
                        ((AppBarLayout.BaseBehavior) appBarBehavior.get()).setTopAndBottomOffset(this.savedScrollOffset);
                    }
                    if (this.featureFlags.useTabbedLayout()) {
                        // In tabbed mode the saved section keys are rebuilt here; addSections
                        // reads the per-section saved states from savedTabState.
                        addSections(this.savedTabState.sections);
                    } else if (this.savedLayoutState != null) {
                        this.layoutManager.onRestoreInstanceState(this.savedLayoutState);
                    }
                }
                // Both content paths end with the pending-state hook and the toolbar scroll setup.
                resetPendingState();
                configureToolbarLayout();
                break;
            case 3:
                // The request outcome is reported only with this experiment on and when the holder
                // carries a request with an error reporter.
                if (this.experimentConfig.reportsRequestOutcome() && entityModel instanceof RendererHolder) {
                    Optional errorReporter = ((ErrorRecorderHolder) ((RendererHolder) entityModel).request).errorReporter;
                    if (errorReporter.isPresent())
                        ((ErrorReporter) errorReporter.get()).report(ErrorCode.BROWSE_REQUEST_ERROR);
                }
                this.loadingPresenter.showError(entityModel.entity, entityModel.error);
                break;
        }
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The value from f() is used as the total scroll range. Offsets are forwarded to the
        // header presenter only when it is positive and the presenter listens for them.
        int totalScrollRange = appBarLayout.f();
        if (totalScrollRange > 0 && this.renderPresenter instanceof OffsetChangedListener)
            ((OffsetChangedListener) this.renderPresenter).onOffsetChanged(appBarLayout, verticalOffset);

        if (this.extendedFab != null && !FragmentHelper.isUnavailable(this)) {
            // The extended FAB is shown only while the app bar is fully collapsed.
            boolean fullyCollapsed = (Math.abs(verticalOffset) - totalScrollRange == 0);

            if (fullyCollapsed) {
                if (!this.fabVisible) {
                    this.fabVisible = true;

                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.extendedFab.getLayoutParams();
                    // The off-screen start is the button height plus its bottom margin, for
                    // example 56 + 80 = 136 px, so it slides up from fully below its resting spot.
                    int translationYBelowScreen = this.extendedFab.getHeight() + layoutParams.bottomMargin;
                    this.extendedFab.setTranslationY(translationYBelowScreen);

                    this.extendedFab.setVisibility(View.VISIBLE);
                    this.extendedFab.animate()
                            .translationY(0.0F)
                            .alpha(1.0F)
                            .setDuration(getResources().getInteger(17694720))
                            .start();
                }
            } else if (this.fabVisible && this.extendedFab.getVisibility() == View.VISIBLE) {
                // Hiding needs both the flag and actual visibility. The end action runs after the
                // fade, and because the flag is cleared first, repeated offsets do not restart the
                // animation.
                this.fabVisible = false;

                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.extendedFab.getLayoutParams();
                int translationYBelowScreen = this.extendedFab.getHeight() + layoutParams.bottomMargin;

                this.extendedFab.animate()
                        .translationY(translationYBelowScreen)
                        .alpha(0.0F)
                        .setDuration(getResources().getInteger(17694720))
                        .withEndAction(new FabHideEndAction(this))
                        .start();
            }
        }
    }

    /**
     * No-op until initializeResultsPresenter has made the pager in tabbed mode. The pager is
     * cleared first, so calling it again replaces all tabs.
     */
    protected void addSections(List sectionKeys) {
        if (this.tabPager == null)
            return;
        this.tabPager.clear();
        // The tab bar shows only when this experiment flag (default true) is off and there is more
        // than one section. A single section never gets a tab bar.
        boolean addTab = (!this.featureFlags.getBoolean(45741003L, true) && sectionKeys.size() > 1);
        this.tabbedView.setTabBarVisible(addTab);

        RefreshHandler refreshHolder;
        RefreshAction refreshAction;
        for (Iterator iterator1 = sectionKeys.iterator(); iterator1.hasNext(); ) {
            SectionKey sectionKey = (SectionKey) iterator1.next();

            MusicSwipeRefreshLayout refreshLayout = new MusicSwipeRefreshLayout(getActivity());

            // Same refresh choice as the single-list setup, but each section gets its own refresh
            // layout.
            if (isSwipeRefreshEnabled())
            {
                refreshLayout.setEnabled(true);
                refreshAction = new RefreshActionImpl(this);
                refreshHolder = this.refreshAdapterFactory.create(refreshLayout);
            }
            else
            {
                refreshLayout.setEnabled(false);
                if (shouldShowRefreshIndicator())
                {
                    refreshAction = new RefreshActionImpl(this);
                }
                else
                {
                    refreshAction = RefreshAction.NONE;
                }
                refreshHolder = RefreshHolder.NO_OP;
            }

            // Each section inflates its own list and gets the same scroll listener type as the
            // single results list.
            RecyclerView view = (RecyclerView) View.inflate(getActivity(), anddea.youtube.music.R.layout.section_list, null);
            view.x(new ScrollListener(this));

            // Per-section saved presenter state is looked up by key; a key absent from the saved
            // map loads fresh.
            SavedPageState savedPageState = (this.savedTabState != null) ? (SavedPageState) this.savedTabState.presenterStates.get(sectionKey) : null;

            // Options match the single-list presenter except that no layout manager is passed, so
            // each section's list keeps whatever manager it has.
            PresenterOptions options = new DefaultPresenterOptions();
            options.setSavedState(savedPageState);
            options.setRecyclerView(view);
            options.setSectionConfig(this.sectionConfig);
            options.setHeaderConfig(this.featureFlags.useHeaderConfig() ? this.headerConfig : null);
            options.setSpacing(new SpacingPolicy(0));
            options.setCommandRouter(this.commandRouter);
            options.setPagingConfig(this.pagingConfig);
            options.setLayoutConfig(this.layoutConfig.value);
            options.setInteractionLogger(this.visualElementTracker);
            options.setRefreshAction(refreshAction);
            options.setHeaderContainer(this.headerContainer);
            options.setRefreshHandler(refreshHolder);
            options.setExtendedFab(this.extendedFab);
            PagePresenter sectionPresenter = this.presenterFactory.create(options.build());

            RecyclerAttacher attacher = new RecyclerAttacher();
            attacher.attach(view);
            sectionPresenter.addListener(new ViewBinderListener(attacher));
            sectionPresenter.addListener(new PresenterEventListener(this));

            // All sections share one page listener with the fragment.
            sectionPresenter.pageListener = this.pageListener;

            refreshLayout.addView(view);
            // The refresh handler gets the presenter only after it exists, because the presenter
            // options needed the handler first.
            if (isSwipeRefreshEnabled()) {
                ((RefreshHolder) refreshHolder).presenter = sectionPresenter;
                refreshLayout.i(getContext().getColor(anddea.youtube.music.R.color.quantum_black_100));
            }

            // Only sections without saved state issue a network load. Restored sections reapply
            // their saved layout position through the list's n field when that is non-null.
            if (savedPageState == null) {
                sectionPresenter.load(sectionKey.toRequest());
            } else if (view.n != null) {
                Parcelable layState = (this.savedTabState != null) ? (Parcelable) this.savedTabState.layoutStates.get(sectionKey) : null;
                view.n.onRestoreInstanceState(layState);
            }

            this.tabPager.addTab(sectionKey, refreshLayout, sectionPresenter);
        }

        // After all tabs are added, the saved selection is reapplied and the saved tab state is
        // dropped so restoration happens only once.
        if (this.savedTabState != null) {
            this.tabPager.selectTab(this.savedTabState.selectedTab);
        }

        this.savedTabState = null;
    }

    protected final Optional getCurrentSectionPresenter() {
        // A negative selected index is clamped to 0, so with no selection the first tab's
        // presenter is returned, or empty if there are no tabs.
        return (this.tabPager == null) ? Optional.empty() : Optional.ofNullable((PagePresenter) this.tabPager.getPresenter(Math.max(0, this.tabPager.getSelectedIndex())));
    }

    @Override
    public final InteractionLogger getVisualElementTracker() {
        return this.visualElementTracker;
    }

    protected final void renderFabCommand(DefaultRendererInstance actionRenderer) {
        // The renderer is stored even when null, so configuration changes and restores can re-run
        // this with the same input.
        this.actionRenderer = actionRenderer;
        if (actionRenderer != null) {
            ExtensionDescriptor commandDescriptor = ExtensionRegistry.checkIsLite(FabExtension.extension);
            actionRenderer.verifyContainingType(commandDescriptor);
            // The small FAB is bound only when the renderer carries FabExtension and the window is
            // not wide. Every other case, including a null renderer, hides it.
            if (actionRenderer.extensions.hasField(commandDescriptor.fieldDescriptor) && !this.wideScreen) {
                // A new presenter is created on each call; the button renderer falls back to the
                // descriptor default when the stored value is null.
                FabPresenter fabPresenter = this.fabPresenterFactory.create(this.floatingActionButton, null, null, null, false);

                InteractionContext interactionContext = new InteractionContext();
                commandDescriptor = ExtensionRegistry.checkIsLite(FabExtension.extension);
                actionRenderer.verifyContainingType(commandDescriptor);
                Object extensionValue = actionRenderer.extensions.getField(commandDescriptor.fieldDescriptor);
                fabPresenter.bind(interactionContext, (ButtonRenderer) (extensionValue == null ? commandDescriptor.defaultValue : commandDescriptor.fromFieldValue(extensionValue)));
                return;
            }
        }
        if (this.floatingActionButton != null) {
            this.floatingActionButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The new width class is computed before the availability check, so the cached flag stays
        // current even when the rest is skipped.
        boolean oldIsWideScreen = this.wideScreen;
        this.wideScreen = isWideScreen();
        if (FragmentHelper.isUnavailable(this))
            return;
        if (this.featureFlags.useTabbedLayout()) {
            this.tabPager.onConfigurationChanged(newConfig);
        } else {
            this.currentPresenter.onConfigurationChanged(newConfig);
        }

        AppBarLayout layout = this.appBarLayout;
        int totalScrollRange = layout.f();
        CoordinatorParams layoutParams = (CoordinatorParams) layout.getLayoutParams();
        AppBarLayout.BaseBehavior behavior;
        int topAndBottomOffset;
        // Missing params or behavior count as offset 0. When the app bar sits at full collapse,
        // l(false, false) is called on it.
        if (layoutParams != null && (behavior = (AppBarLayout.Behavior) layoutParams.behavior) != null) {
            topAndBottomOffset = Math.abs(behavior.getTopAndBottomOffset());
        } else {
            topAndBottomOffset = 0;
        }
        if (totalScrollRange == topAndBottomOffset) {
            layout.l(false, false);
        }
        if (this.renderPresenter instanceof ConfigurationAwarePresenter) {
            ConfigurationAwarePresenter renderer = (ConfigurationAwarePresenter) this.renderPresenter;
            renderer.onConfigurationChanged(newConfig);
        }

        boolean headerDataPresent = shouldShowHeader(this.pageModel);
        // The header moves only when the window crosses the wide threshold and the page supports a
        // split layout. The FAB is re-rendered because it is hidden whenever the window is wide.
        if (oldIsWideScreen != this.wideScreen && headerDataPresent) {
            swapHeaderViews();
            renderFabCommand(this.actionRenderer);
            // On leaving wide mode, app-bar scrolling is resynced with the list now beside it: the
            // selected tab's list, or the single results list.
            if (!this.wideScreen) {

                if (this.featureFlags.useTabbedLayout()) {
                    Optional sectionPresenter = getCurrentSectionPresenter();
                    if (sectionPresenter.isPresent()) {
                        HeaderUtils.syncScrolling(this.appBarLayout, (RecyclerView) ((PagePresenter) sectionPresenter.get()).view);
                    }
                } else {
                    HeaderUtils.syncScrolling(this.appBarLayout, this.resultsView);
                }
            }
        } else if (this.wideScreen && headerDataPresent && this.featureFlags.useTabbedLayout()) {
            setSplitScreenLayout(true);
        }

        // Player-dependent FAB margins are reapplied from the current player state.
        applyWindowInsets(this.windowInsetsStream.current());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here before any load, so both presenter setups can pass it in.
        this.pagingConfig = this.pagingFactory.create(this.commandRouter, this.visualElementTracker);

        if (savedInstanceState != null) {
            this.entityModel = (CommandHolder) savedInstanceState.getParcelable("entity_model");
        }

        this.freshStart = (savedInstanceState == null);

        Bundle extras = getArguments();
        boolean deferLoading = (extras != null) && extras.getBoolean("defer_entity_loading", false);
        CommandHolder entityModel = this.entityModel;
        // Loading is skipped with no holder, with an already-loaded holder, or when the arguments
        // ask to defer. For example, a restored holder in an error state is loaded again.
        if (entityModel == null || entityModel.state == EntityState.LOADED || deferLoading) {
            return;
        }

        loadEntity(entityModel);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cached before any layout work so later width comparisons start from the inflated
        // configuration.
        this.wideScreen = isWideScreen();

        // The flag picks the layout. The tabbed view or the results list below is looked up only
        // for its own mode, and the other stays null.
        if (this.featureFlags.useTabbedLayout()) {
            this.rootView = inflater.inflate(anddea.youtube.music.R.layout.detail_page_tabbed_fragment, container, false);
        } else {
            this.rootView = inflater.inflate(anddea.youtube.music.R.layout.detail_page_fragment, container, false);
        }

        this.headerContainer = (ViewGroup) this.rootView.findViewById(anddea.youtube.music.R.id.header_container);

        this.contentContainer = (ConstraintLayout) this.rootView.findViewById(anddea.youtube.music.R.id.content_container);

        LoadingFrameLayout resultsContainer = (LoadingFrameLayout) this.rootView.findViewById(anddea.youtube.music.R.id.results_container);
        // The retry button of the loading frame leads back to retry, which reloads the current
        // holder.
        resultsContainer.setRetryListener(new LoadingRetryListener(this));

        this.loadingPresenter = this.loadingFactory.create(resultsContainer);

        this.appBarLayout = (AppBarLayout) this.rootView.findViewById(anddea.youtube.music.R.id.detail_page_app_bar);
        this.appBarLayout.h(this);

        this.collapsingToolbar = (CollapsingToolbarLayout) this.rootView.findViewById(anddea.youtube.music.R.id.detail_page_collapsing_toolbar);

        HeaderUtils.setUp(this.collapsingToolbar);

        this.landscapeHeaderContainer = (ViewGroup) this.rootView.findViewById(anddea.youtube.music.R.id.landscape_header_container);
        // The landscape header gets bottom padding equal to the mini-player height, and clipping
        // to padding is off so its content can scroll beneath the player.
        this.landscapeHeaderContainer.setClipToPadding(false);
        this.landscapeHeaderContainer.setPaddingRelative(0, 0, 0, getContext().getResources().getDimensionPixelSize(anddea.youtube.music.R.dimen.mini_player_height));

        this.toolbar = (Toolbar) this.rootView.findViewById(anddea.youtube.music.R.id.detail_page_toolbar);
        this.toolbar.p(anddea.youtube.music.R.string.navigate_back);
        this.toolbar.C();
        // Navigation clicks go to the back listener, and menu clicks to onOptionsItemSelected.
        this.toolbar.t(new NavigateBackListener(this));
        this.toolbar.w = this::onOptionsItemSelected;
        // Behind this gate, the navigation icon is replaced with a tinted back arrow.
        if (this.featureGate.isEnabled()) {
            Toolbar toolbar = this.toolbar;
            Context context = getContext();
            int iconResource = this.iconProvider.getIcon(IconCatalog.ARROW_BACK);
            IconBuilder iconBuilder = new IconBuilder(context, iconResource);
            iconBuilder.setTint(getContext().getColor(anddea.youtube.music.R.color.ytm_icon_color_active));
            toolbar.s(iconBuilder.drawable());
        }

        this.statusBarAdjuster.setColor(0);

        this.toolbarDivider = this.rootView.findViewById(anddea.youtube.music.R.id.toolbar_divider);
        this.dividerController = new DividerController(this.toolbarDivider);

        this.swipeRefreshLayout = (MusicSwipeRefreshLayout) this.rootView.findViewById(anddea.youtube.music.R.id.swipe_to_refresh_layout);

        this.floatingActionButton = (FloatingActionButton) this.rootView.findViewById(anddea.youtube.music.R.id.floating_action_button);
        this.extendedFab = (ExtendedFloatingActionButton) this.rootView.findViewById(anddea.youtube.music.R.id.extended_floating_action_button);
        // Starts as shown, so the first offset that is not fully collapsed hides a visible
        // extended FAB.
        this.fabVisible = true;

        if (this.featureFlags.useTabbedLayout()) {
            this.tabbedView = (TabbedView) this.rootView.findViewById(anddea.youtube.music.R.id.tabbed_view);
            if (this.dimensionProvider.useCompactTabs()) {
                this.tabbedView.useCompactTabs();
            }
            this.tabbedView.setHeaderColor(getContext().getColor(anddea.youtube.music.R.color.black_header_color));
        } else {
            this.resultsView = (RecyclerView) this.rootView.findViewById(anddea.youtube.music.R.id.results_list);
            this.resultsView.x(new ScrollListener(this));
            this.viewTracker = new RecyclerAttacher();
            this.viewTracker.attach(this.resultsView);
        }

        this.appBarLayout.setBackgroundColor(getContext().getColor(anddea.youtube.music.R.color.music_full_transparent));
        this.toolbar.setBackgroundColor(getContext().getColor(anddea.youtube.music.R.color.black_header_color));
        this.layoutManager = new ScrollToTopLinearLayoutManager(getContext());
        // The tracker's root is what renderPage binds to and unbinds from, so rendering requires
        // this step to have run.
        this.visibilityTracker = this.windowInsetsHelper.create(this.rootView);
        return this.rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Marking the holder canceled makes late load or error callbacks leave its state alone.
        if (this.entityModel != null)
            this.entityModel.setState(EntityState.CANCELED);
    }

    @Override
    public final void retry() {
        loadEntity(this.entityModel);
    }

    @Override
    public void onDestroyView() {
        // State is kept only for a loaded entity, so a view destroyed while loading starts fresh
        // next time.
        if (this.entityModel != null && this.entityModel.state == EntityState.LOADED) {
            if (this.featureFlags.useTabbedLayout()) {
                this.savedTabState = this.tabPager.saveState();
            } else {
                this.savedPageState = this.currentPresenter.saveState();
            }
            // Reset before reading so that, without a behavior, the restore applies offset 0
            // rather than a stale value.
            this.savedScrollOffset = 0;

            Optional appBarBehavior = getAppBarBehavior();
            if (appBarBehavior.isPresent()) {
                this.savedScrollOffset = ((AppBarLayout.BaseBehavior) appBarBehavior.get()).getTopAndBottomOffset();
            }

            this.savedLayoutState = (this.layoutManager != null) ? this.layoutManager.onSaveInstanceState() : null;
        }

        this.disposables.clear();
        this.toolbarInsetSuppressed = false;

        configureToolbarLayout();

        this.pendingCallback = Optional.empty();

        // The header presenter is unbound while the tracker root still exists, since the tracker
        // is nulled right after.
        if (this.renderPresenter != null) {
            this.renderPresenter.unbind(this.visibilityTracker.root);
            this.renderPresenter = null;
        }

        this.visibilityTracker = null;

        if (this.featureFlags.useTabbedLayout()) {
            if (this.tabPager != null) {

                // Each section list runs B() before the pager is released.
                for (int i = 0; i < ((PresenterList) this.tabPager.getPresenters()).size; i++) {
                    BasePresenter presenter = (PagePresenter) this.tabPager.getPresenter(i);
                    if (presenter != null && presenter.view != null) {
                        RecyclerView recyclerView = (RecyclerView) presenter.view;
                        recyclerView.B();
                    }
                }
                this.tabPager.release();
                this.tabPager = null;
            }
            this.tabbedView = null;
        } else {
            if (this.currentPresenter != null) {
                this.currentPresenter.release();
                this.currentPresenter = null;
            }
            if (this.resultsView != null) {
                this.resultsView.B();
                this.resultsView = null;
            }
            this.viewTracker = null;
        }

        HeaderUtils.tearDown(this.toolbar);
        this.layoutManager = null;
        this.dividerController = null;
        this.toolbarDivider = null;
        this.toolbar = null;
        // Must run while collapsingToolbar is still set, because it removes the listener from that
        // view's tree observer.
        removeLayoutListener();
        this.collapsingToolbar = null;
        this.appBarLayout = null;
        this.loadingPresenter = null;
        this.rootView = null;
        this.headerContainer = null;
        this.contentContainer = null;
        this.floatingActionButton = null;
        this.extendedFab = null;
        this.swipeRefreshLayout = null;
        this.landscapeHeaderContainer = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the latest toolbar inset on each resume and sets the status bar to the
        // transparent color, replacing the 0 set in onCreateView.
        setToolbarInsetSuppressed((Boolean) this.toolbarInsetStream.latestOrDefault(false));
        updateToolbarMargin();
        this.statusBarAdjuster.setColor(getContext().getColor(anddea.youtube.music.R.color.music_full_transparent));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the holder is persisted; scroll and presenter state live in fields and survive view
        // recreation, not process death.
        outState.putParcelable("entity_model", this.entityModel);
    }


    @Override
    public final void onStop() {
        super.onStop();
        // With this experiment on, every stop reports the request as abandoned when the holder
        // carries an error reporter.
        if (!this.experimentConfig.reportsRequestOutcome())
            return;
        if (this.entityModel instanceof RendererHolder) {
            ErrorRecorderHolder errorRecorderHolder = (ErrorRecorderHolder) ((RendererHolder) this.entityModel).request;
            Optional errorReporterOptional = errorRecorderHolder.errorReporter;
            if (errorReporterOptional.isPresent())
                ((ErrorReporter) errorReporterOptional.get()).report(ErrorCode.ACTION_ABANDONED);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The presenter must exist before rendering, because the content and loading branches call
        // into it.
        initializeResultsPresenter();
        renderEntityState(this.entityModel);
        // Three subscriptions are made. Inset changes go to an insets subscriber. Toolbar-inset
        // values update the suppression flag. Deduplicated player states are observed on the main
        // scheduler and resize the FAB margins. All three end when disposables is cleared.
        this.disposables.addAll(new SubscriptionHandle[]{this.windowInsetsProvider
                .insetChanges()
                .filter(new InsetsFilter(1))
                .subscribe(new InsetsSubscriber(this), new ErrorLogger()), this.toolbarInsetStream
                .filter(new InsetsFilter(1))
                .subscribe(value -> setToolbarInsetSuppressed((Boolean) value), new ErrorLogger()), this.windowInsetsStream
                .changes()
                .distinctUntilChanged()
                .observeOn(this.mainScheduler)
                .subscribe(state -> applyWindowInsets((PlayerState) state), new ErrorLogger())});
    }

    public final void setPage(Object model) {
        // Renders with an empty extras map, so only the built-in context keys are set.
        renderPage(model, EmptyFrozenMap.INSTANCE);
    }

    protected void initializeResultsPresenter() {
        // In tabbed mode only the pager is made here; sections arrive later through addSections.
        if (this.featureFlags.useTabbedLayout()) {
            this.tabPager = new TabPager(this.tabbedView, this.visualElementTracker);
            return;
        }
        RefreshHandler refreshHolder;
        RefreshAction refreshAction;

        // Requires the swipe layout from onCreateView in both branches, since it is enabled or
        // disabled here.
        if (isSwipeRefreshEnabled()) {
            this.swipeRefreshLayout.setEnabled(true);
            refreshAction = new RefreshActionImpl(this);
            refreshHolder = this.refreshAdapterFactory.create(this.swipeRefreshLayout);
        } else {
            this.swipeRefreshLayout.setEnabled(false);
            if (shouldShowRefreshIndicator()) {
                refreshAction = new RefreshActionImpl(this);
            } else {
                refreshAction = RefreshAction.NONE;
            }
            refreshHolder = RefreshHolder.NO_OP;
        }

        PresenterOptions options = new DefaultPresenterOptions();
        // Passing savedPageState lets the presenter rebuild its items; a null value means a fresh
        // presenter.
        options.setSavedState(this.savedPageState);
        options.setRecyclerView(this.resultsView);
        options.setSectionConfig(this.sectionConfig);
        options.setHeaderConfig(this.featureFlags.useHeaderConfig() ? this.headerConfig : null);
        options.setLayoutManager(this.layoutManager);
        options.setSpacing(new SpacingPolicy(0));
        options.setCommandRouter(this.commandRouter);
        options.setPagingConfig(this.pagingConfig);
        options.setLayoutConfig(this.layoutConfig.value);
        options.setInteractionLogger(this.visualElementTracker);
        options.setRefreshAction(refreshAction);
        options.setHeaderContainer(this.headerContainer);
        options.setRefreshHandler(refreshHolder);
        options.setExtendedFab(this.extendedFab);
        this.currentPresenter = this.presenterFactory.create(options.build());

        this.currentPresenter.addListener(new ViewBinderListener(this.viewTracker));
        int pagePadding = this.dimensionProvider.getContentPadding(requireContext());
        // The padding is read once here and handed to a listener that applies it to the page.
        this.currentPresenter.addListener(new PagePaddingListener(this, pagePadding));

        if (isSwipeRefreshEnabled()) {
            ((RefreshHolder) refreshHolder).presenter = this.currentPresenter;
            this.swipeRefreshLayout.i(getContext().getColor(anddea.youtube.music.R.color.quantum_black_100));
        }
    }

    /**
     * After this, the next content render goes through showEntityContent instead of restoring.
     */
    protected final void clearSavedState() {
        this.savedPageState = null;
        this.savedTabState = null;
    }

    public final void resetPendingState() {
        this.pendingCallback.isPresent();
    }

    protected final void processCommandRenderers(List renderers) {
        // No-op without a provider or with an empty list. Renderers without CommandExtension are
        // skipped, and each matching one gets a fresh executor from the provider.
        if (this.commandExecutorProvider != null && !renderers.isEmpty()) {
            Iterator iterator = renderers.iterator();
            while (iterator.hasNext()) {
                // Every element must be a DefaultRendererInstance; the cast fails on anything
                // else.
                ExtensionSet renderer = (DefaultRendererInstance) iterator.next();
                ExtensionDescriptor descriptor = ExtensionRegistry.checkIsLite(CommandExtension.extension);
                renderer.verifyContainingType(descriptor);
                if (renderer.extensions.hasField(descriptor.fieldDescriptor)) {
                    CommandExecutor commandExecutor = (CommandExecutor) this.commandExecutorProvider.get();
                    ExtensionDescriptor valueDescriptor = ExtensionRegistry.checkIsLite(CommandExtension.extension);
                    renderer.verifyContainingType(valueDescriptor);
                    Object value = renderer.extensions.getField(valueDescriptor.fieldDescriptor);
                    commandExecutor.execute((CommandRenderer) (value == null ? valueDescriptor.defaultValue : valueDescriptor.fromFieldValue(value)));
                }
            }
        }
    }

    public final void removeLayoutListener() {
        // Safe to call repeatedly; only the first call after registration detaches anything.
        if (this.layoutListener == null)
            return;
        this.collapsingToolbar.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
        this.layoutListener = null;
    }


    public final void showDiscardChangesDialog(DiscardAction action) {
        DialogOptions dialogOptions = DialogBuilder.newOptions();
        dialogOptions.title = requireContext().getString(anddea.youtube.music.R.string.discard_changes_dialog_title);
        dialogOptions.message = SpannedTextUtil.toFormattedString(requireContext().getString(anddea.youtube.music.R.string.discard_changes_dialog_msg));

        // Both buttons start from the default renderer. Bit 0x100 marks the text as set, and
        // styleCase 1 selects the style field that receives the raw style value.
        ExtensionRegistry defaultButton = ButtonRenderer.defaultInstance;
        ButtonRendererBuilder confirmButton = (ButtonRendererBuilder) defaultButton.createBuilder();
        FormattedString confirmText = SpannedTextUtil.toFormattedString(requireContext().getString(anddea.youtube.music.R.string.discard_changes_dialog_confirm_button));
        confirmButton.copyOnWrite();
        ButtonRenderer confirmInstance = (ButtonRenderer) confirmButton.instance;
        confirmInstance.text = (FormattedText) confirmText;
        confirmInstance.presenceBits |= 0x100;
        confirmButton.copyOnWrite();
        ButtonRenderer confirmStyle = (ButtonRenderer) confirmButton.instance;
        confirmStyle.style = 42;
        confirmStyle.styleCase = 1;
        dialogOptions.confirmButton = (ButtonRenderer) confirmButton.build();

        ButtonRendererBuilder cancelButton = (ButtonRendererBuilder) defaultButton.createBuilder();
        // The cancel label uses the platform cancel string rather than an app resource.
        FormattedString cancelText = SpannedTextUtil.toFormattedString(requireContext().getString(android.R.string.cancel));
        cancelButton.copyOnWrite();
        ButtonRenderer cancelInstance = (ButtonRenderer) cancelButton.instance;
        cancelInstance.text = (FormattedText) cancelText;
        cancelInstance.presenceBits |= 0x100;
        cancelButton.copyOnWrite();
        ButtonRenderer cancelStyle = (ButtonRenderer) cancelButton.instance;
        cancelStyle.style = 39;
        cancelStyle.styleCase = 1;
        dialogOptions.cancelButton = (ButtonRenderer) cancelButton.build();
        // The callback wraps the caller's action, and the dialog is shown through the shared
        // dialog shower.
        dialogOptions.callback = new DialogCallback(action);
        this.dialogShower.show(dialogOptions.build());
    }


    public final void setEntityModel(CommandHolder entityModel) {
        // Compared by identity, so passing the same holder again leaves freshStart unchanged.
        if (this.entityModel != entityModel)
            this.freshStart = true;
        this.entityModel = entityModel;
    }

    public final void setToolbarInsetSuppressed(boolean insetSuppressed) {
        boolean wasInsetSuppressed = this.toolbarInsetSuppressed;
        this.toolbarInsetSuppressed = insetSuppressed;
        // The margin is recomputed only on a real change, so repeated stream values cause no
        // layout pass.
        if (wasInsetSuppressed != insetSuppressed)
            updateToolbarMargin();
    }

    public final void setSplitScreenLayout(boolean isSplitScreenLayout) {
        // No-op before the loading presenter exists, after onDestroyView, or when the frame has no
        // layout params yet.
        if (loadingPresenter == null)
            return;

        LoadingFrameLayout flMainLayout = loadingPresenter.frameLayout;
        ViewGroup.LayoutParams params = flMainLayout.getLayoutParams();
        if (params == null)
            return;

        if (isSplitScreenLayout) {
            if (this.featureFlags.useTabbedLayout()) {
                HostActivity activity = (HostActivity) getActivity();
                if (activity != null) {
                    Resources resources = getResources();
                    TypedValue typedValue = new TypedValue();
                    resources.getValue(anddea.youtube.music.R.dimen.detail_page_split_screen_header_width_ratio, typedValue, true);
                    float headerWidthRatio = typedValue.getFloat();
                    // Results width is the window width times one minus the header ratio,
                    // truncated. A ratio of 0.4 on a 2000 px window gives 1200 px. With no
                    // activity, the width is left unchanged.
                    int widthAvailableToResultsLayout = (int) ((1.0F - headerWidthRatio) * WindowMetricsProvider.getInstance().compute(activity).getBounds().width());
                    params.width = widthAvailableToResultsLayout;
                }
            } else {
                params.width = 0;
            }
        } else {
            // -1 is MATCH_PARENT, so outside split mode the results fill their parent, while the
            // non-tabbed split case sets width 0.
            params.width = -1;
        }

        flMainLayout.setLayoutParams(params);
    }


    public final void applyWindowInsets(PlayerState state) {
        // Each FAB is null-checked because player-state callbacks may name a button that this
        // layout lacks.
        if (this.floatingActionButton != null)
            updateFabMargin(this.floatingActionButton, state);
        if (this.extendedFab != null)
            updateFabMargin(this.extendedFab, state);
    }

    public final void updateToolbarMargin() {
        int margin = 0;
        // The top margin is the status-bar inset unless suppression is on, in which case it is 0.
        // A header presenter that listens receives the same value.
        if (!this.toolbarInsetSuppressed)
            margin = windowInsetsProvider.getTopInset();
        ((ViewGroup.MarginLayoutParams) this.toolbar.getLayoutParams()).topMargin = margin;
        this.toolbar.requestLayout();
        if (this.renderPresenter instanceof ToolbarMarginListener)
            ((ToolbarMarginListener) this.renderPresenter).onToolbarMarginChanged(margin);
    }
}
