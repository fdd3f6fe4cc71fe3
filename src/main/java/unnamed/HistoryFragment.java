/*
 * Builds the history browse screen and fills it with one refreshable list per tab when the browse
 * model delivers a page. onCreateView creates the loading controller, TabController and
 * SectionBinder that later steps use, so it must run before onViewCreated and the data callbacks.
 * onDataLoaded either renders fresh content, reporting latency and publishing the rendered state,
 * or rebuilds from savedState, which renderSections reads for each tab's section and layout state
 * before it is dropped. While the fragment is active, renderSections also overlays a
 * SectionPreviewView on the loading layout, and clearLoadingViews releases and removes these.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;
import com.google.android.apps.youtube.music.ui.refresh.MusicSwipeRefreshLayout;

import java.util.List;
import java.util.Optional;

public final class HistoryFragment extends AppBarBrowseFragment implements SectionRefreshListener {

    public ThemeIconProvider iconResolver;
    public SectionControllerFactory sectionControllerFactory;
    public SectionBinderFactory sectionBinderFactory;
    public LayoutHelperFactory layoutHelperFactory;
    public AdapterFactory adapterFactory;
    public EventBus eventBus;
    public SectionConfig sectionConfig;

    private View rootView;
    private SectionBinder sectionBinder;
    private LoadingFrameLayout loadingLayout;

    @Override
    public final void onRefreshRequested() {
        // Refresh requests from section controllers are not handled inline; they are posted to the
        // handler as a HistoryRefreshTask, which runs later on the handler's thread.
        handler.post(new HistoryRefreshTask(this));
    }

    @Override
    public final String getBrowseId() {
        return "music_android_history";
    }

    @Override
    public final boolean hasPersistentHeader() {
        return true;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // tabController is only created in onCreateView, so a configuration change before the view
        // exists is not forwarded.
        if (tabController != null) {
            tabController.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.browse_fragment, container, false);
        loadingLayout = rootView.findViewById(R.id.browse_content);
        loadingController = loadingControllerFactory.create(loadingLayout);
        tabbedView = loadingLayout.findViewById(R.id.tabbed_view);
        tabController = new TabController(tabbedView, interactionLogger);
        toolbar = rootView.findViewById(R.id.toolbar);
        appBarLayout = rootView.findViewById(R.id.app_bar);
        tabbedView.setIconProvider(iconResolver);

        attachContentLayout(loadingLayout);
        sectionBinder = sectionBinderFactory.create(sectionConfig, interactionLogger);

        return rootView;
    }

    @Override
    public final void onDestroyView() {
        // Preview views must be released while loadingLayout is still set, because
        // clearLoadingViews walks its children and would throw on a null layout.
        clearLoadingViews();
        loadingLayout = null;
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupActionBar();
        // Reloads with false only when the model has flag 1 set or its last load was canceled;
        // otherwise the fragment only attaches to the existing model through observeModel.
        if (browseModel.hasFlag(1) || browseModel.state == LoadState.CANCELED) {
            reload(false);
        }
        observeModel(browseModel);
    }

    @Override
    protected final void onBindData(RendererHolder rendererHolder) {
        // Hands the holder to the base state handling, then shows the holder's error and details
        // in the loading frame.
        super.onStateChanged(rendererHolder);
        loadingController.showError(rendererHolder.error, rendererHolder.errorDetails);
    }

    @Override
    protected final void onClearData(RendererHolder rendererHolder) {
        super.onStateChanged(rendererHolder);
        // Empties the content, shows the loading state and drops savedState, so the next
        // onDataLoaded takes the fresh-render path instead of restoring.
        loadingLayout.clearContent();
        loadingLayout.showLoading();
        tabController.clear();
        savedState = null;
    }

    @Override
    protected final void onDataLoaded(RendererHolder rendererHolder) {
        super.onDataLoaded(rendererHolder);

        // A null savedState means a fresh page; otherwise the tabs and per-section state come from
        // savedState.
        if (savedState == null) {
            final RendererWrapper rendererWrapper = (RendererWrapper) rendererHolder.renderer;
            final Optional<PageLoadReporter> biometricScanner = ((BrowseRequestExtras) rendererHolder.extras).pageLoadReporter;
            // The casts happen first, but nothing is rendered once the fragment has no activity.
            if (this.getActivity() == null) return;
            onContentLoaded();

            interactionLogger.setRootVisualElement(new FallbackVisualElement(rendererWrapper.getTrackingParams()));
            renderSections(rendererWrapper.getTabs());
            loadingController.showContent();

            // Latency is reported only when the loading config allows it and the request carried a
            // PageLoadReporter.
            if (loadingConfig.shouldReportPageLoaded() && biometricScanner.isPresent()) {
                ((PageLoadReporter) biometricScanner.get()).report(LatencyAction.BROWSE_PAGE_LOADED);
            }

            // Either publishes RENDERED now or posts a HistoryRenderedTask at the front of the
            // handler queue, so it runs ahead of other pending messages.
            if (loadingConfig.shouldPublishRenderedImmediately()) {
                renderStatePublisher.publish(RenderState.RENDERED);
            } else {
                handler.postAtFrontOfQueue(new HistoryRenderedTask(this));
            }
        } else {
            // renderSections reads savedState for per-section state and the selected tab, so
            // savedState may only be cleared afterwards.
            renderSections(savedState.tabs);
            savedState = null;
            loadingLayout.showContent();
        }
    }

    @Override
    protected final void updateTitle(RendererHolder rendererHolder) {
        // The same title goes to the toolbar and, through applyTitle, to the root view.
        final String title = getTitle();
        toolbar.w(title);
        applyTitle(rootView, title);
    }

    private void renderSections(final List<BrowseTab> sections) {
        // Removes earlier tabs so repeated renders do not stack duplicates.
        tabController.clear();

        for (final BrowseTab section : sections) {
            final ItemDataSource sectionHeader = section.getContent();
            // Tabs without content get no list and no tab entry.
            if (sectionHeader == null) {
                continue;
            }

            SwipeRefreshLayout swipeRefreshLayout = new MusicSwipeRefreshLayout(this.getActivity());
            RefreshLayoutBinding wrapper = layoutHelperFactory.create(swipeRefreshLayout);
            RecyclerView sectionListView = (RecyclerView) RecyclerView.inflate(this.getActivity(), R.layout.section_list, null);
            // Opts this list out of the recycler binder
            sectionListView.setTag(441581429, "disable-recycler-binder");
            // Saved section and layout states are looked up with the BrowseTab itself as the key.
            SectionState sectionState = null;
            if (this.savedState != null) {
                sectionState = (SectionState) this.savedState.sectionStates.get(section);
            }

            final SectionControllerFactory controllerFactory = this.sectionControllerFactory;
            final ControllerConfigBuilder config = new DefaultControllerConfigBuilder();
            config.setSavedState(sectionState);
            config.setRecyclerView(sectionListView);
            config.setActionHandler(actionHandler);
            // The scroll handler is wired only when the feature config enables it.
            config.setScrollHandler(featureConfig.isScrollHandlerEnabled() ? scrollHandler : null);
            config.setItemSpacing(new ItemSpacing(0));
            config.setSectionConfig(this.sectionConfig);
            config.setSectionBinder(sectionBinder);
            config.setPresenterFactory(presenterContext.factory);
            config.setInteractionLogger(interactionLogger);
            config.setRefreshListener(this);
            config.setRefreshLayoutBinding(wrapper);
            final SectionController controller = controllerFactory.create(config.build());
            // sectionController is overwritten on each pass, so after the loop it holds the last
            // tab's controller.
            sectionController = Optional.of(controller);
            controller.addListener(new HistorySectionListener(this));
            swipeRefreshLayout.addView(sectionListView);
            wrapper.controller = controller;

            // A fresh section binds its content; a restored one skips binding and instead hands
            // this tab's saved Parcelable to the list's n, when that is set.
            if (sectionState == null) {
                controller.bind(sectionHeader);
            } else if (sectionListView.n != null) {
                Parcelable layoutState = null;
                if (this.savedState != null) {
                    layoutState = (Parcelable) this.savedState.layoutStates.get(section);
                }
                sectionListView.n.onRestoreInstanceState(layoutState);
            }

            // controller.start runs only after the tab holding its list has been registered.
            tabController.addTab(section, swipeRefreshLayout, controller);
            controller.start();

            LoadingFrameLayout container = loadingLayout;
            // Each pass clears earlier previews before adding its own, so at most one
            // SectionPreviewView remains, built from the last tab's list; it spans the full width
            // with wrapped height.
            if (!FragmentState.isInactive(this)) {
                clearLoadingViews();
                SectionPreviewView itemViewsCache = new SectionPreviewView(this.getActivity(), sectionListView, this.adapterFactory, presenterContext.factory, interactionLogger, new HistoryPreviewCallback(), this.pagePaddingProvider);
                itemViewsCache.setBackgroundColor(this.getActivity().getColor(R.color.theme_main_window_background));
                container.addView(itemViewsCache, new FrameLayout.LayoutParams(-1, -2));
            }
        }
        // Reselects the saved tab index only after every tab has been added.
        if (savedState != null) {
            tabController.select(savedState.selectedIndex);
        }
    }

    private void clearLoadingViews() {
        // Walks children from the end so that removing one does not shift the indices still to be
        // visited.
        for (int i = loadingLayout.getChildCount() - 1; i >= 0; i--) {
            View child = loadingLayout.getChildAt(i);
            if (child instanceof SectionPreviewView) {
                ((SectionPreviewView) child).release();
                loadingLayout.removeView(child);
            }
        }
    }
}
