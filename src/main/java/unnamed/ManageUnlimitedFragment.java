/*
 * Shows the manage-unlimited browse screen: a toolbar, a tabbed content area and, for each tab
 * with content, a swipe-refreshable list driven by a BrowseSectionController. onCreateView takes
 * the content area's BrowseUnlimitedFragmentScrollingViewBehavior from its layout params, and
 * updateTitle later sets that behavior's hasHeader flag, showing a centered header icon when the
 * response content is a header renderer or a plain title when it is not. onDataLoaded rebuilds
 * every tab from scratch and then runs the response's commands through the command executor. The
 * fragment is on the event bus only between onResume and onPause, and tab selections can navigate
 * the browse model to the tab's endpoint.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.morphe.extension.music.patches.general.GeneralPatch;

import com.google.android.apps.youtube.music.browse.BrowseUnlimitedFragmentScrollingViewBehavior;
import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;
import com.google.android.apps.youtube.music.ui.refresh.MusicSwipeRefreshLayout;
import com.google.android.apps.youtube.music.ui.tabs.TabbedView;

import java.util.List;
import java.util.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

public final class ManageUnlimitedFragment extends ToolbarBrowseFragment implements TabSelectionListener, SectionHost {
    public SectionBinderFactory sectionBinderFactory;
    public SectionControllerFactory sectionControllerFactory;
    public SectionConfig sectionConfig;
    public EventBus eventBus;
    public LayoutHelperFactory layoutHelperFactory;
    public ThemeIconProvider iconResolver;

    private ImageView headerIcon;
    private BrowseUnlimitedFragmentScrollingViewBehavior scrollBehavior;
    private SectionBinder sectionBinder;

    @Override
    public final void setupActionBar() {
        super.setupActionBar();
        // Only top-level pages take over the activity's support action bar; nested pages keep the
        // base setup.
        if (browseModel.isTopLevel) {
            jn activity = (jn) getActivity();
            if (activity != null) {
                activity.setSupportActionBar(toolbar);
                iz actionBarHandle = activity.getSupportActionBar();
                if (actionBarHandle != null) {
                    actionBarHandle.j(false);
                    actionBarHandle.h(false);
                    // The header drawable comes from GeneralPatch.getHeaderDrawableId, which is
                    // passed the action_bar_logo_ringo2 resource id.
                    actionBarHandle.l(GeneralPatch.getHeaderDrawableId(anddea.youtube.music.R.drawable.action_bar_logo_ringo2));
                }
            }
        }
    }

    @Override
    public final void onTabSelected(int i, boolean fromUser) {
        BrowseTab tab;
        Endpoint endpoint = null;
        TabbedView tabbedView = this.tabbedView;
        // Selections are ignored while no tabbed view is set.
        if (tabbedView == null) {
            return;
        }
        tab = tabbedView.getTab(i);
        if (tab != null) {
            TabRenderer tabRenderer = tab.renderer;
            // The endpoint is taken only when bit 2 of the renderer's bitField0 is set; a null
            // endpoint then falls back to DEFAULT_INSTANCE, so this branch always yields a
            // non-null endpoint.
            if ((tabRenderer.bitField0 & 2) != 0) {
                endpoint = tabRenderer.endpoint;
                if (endpoint == null) {
                    endpoint = Endpoint.DEFAULT_INSTANCE;
                }
            }
        }

        if (endpoint != null) {
            // Reads the TAB_ENDPOINT extension from the endpoint: a null stored value falls back
            // to extension.b, otherwise the value goes through extension.c; navigation happens
            // only when bit 1 of the resulting TabEndpoint's b is set.
            blhu extension = blhw.checkIsLite(TabEndpointExtensions.TAB_ENDPOINT);
            endpoint.b(extension);
            Object o = endpoint.j.l(extension.d);
            TabEndpoint endpointExt = (TabEndpoint) (o == null ? extension.b : extension.c(o));
            if ((endpointExt.b & 1) != 0) {
                browseModel.navigate(endpoint);
            }
        }
    }

    @Override
    public final String getBrowseId() {
        return "music_android_manage_unlimited";
    }

    @Subscribe
    void handleBrowseUnlimitedFragmentActionEvent(BrowseUnlimitedActionEvent actionEvent) {
        // Events arriving while the fragment is inactive return without effect.
        if (FragmentState.isInactive(this)) {
            return;
        }
        throw null;
    }

    @Subscribe
    public void handleRefreshRedLandingPageEvent(RefreshEvent event) {
        // onViewCreated reloads with false; this handler passes true.
        reload(true);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (tabController != null) {
            tabController.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Nested pages drop the search and avatar actions; top-level pages leave the menu
        // unchanged.
        if (!browseModel.isTopLevel) {
            menu.removeItem(anddea.youtube.music.R.id.action_search);
            menu.removeItem(anddea.youtube.music.R.id.action_avatar);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View root = inflater.inflate(anddea.youtube.music.R.layout.browse_unlimited_fragment, container, false);
        toolbar = root.findViewById(anddea.youtube.music.R.id.toolbar);
        toolbarDivider = new ToolbarDivider(root.findViewById(anddea.youtube.music.R.id.toolbar_divider));
        headerIcon = toolbar.findViewById(anddea.youtube.music.R.id.centered_icon);
        LoadingFrameLayout contentCoords = root.findViewById(anddea.youtube.music.R.id.browse_content);
        final axe layoutParams = (axe) contentCoords.getLayoutParams();
        // Fails fast with IllegalArgumentException if the layout gives the content area any other
        // behavior, since updateTitle relies on this type's hasHeader flag.
        Preconditions.checkArgument(layoutParams.a instanceof BrowseUnlimitedFragmentScrollingViewBehavior, "behavior type should be BrowseUnlimitedFragmentScrollingViewBehavior");
        scrollBehavior = (BrowseUnlimitedFragmentScrollingViewBehavior) layoutParams.a;
        attachContentLayout(contentCoords);
        loadingController = loadingControllerFactory.create(contentCoords);
        tabbedView = contentCoords.findViewById(anddea.youtube.music.R.id.tabbed_view);
        tabbedView.setIconProvider(iconResolver);
        // Registers this fragment so tab selections reach onTabSelected.
        tabbedView.setListener(this);
        tabController = new TabController(tabbedView, interactionLogger);
        sectionBinder = sectionBinderFactory.create(sectionConfig, interactionLogger);

        return root;
    }

    @Override
    public final void onDestroyView() {
        // With these references cleared, the null checks in updateTitle skip them until the next
        // onCreateView.
        scrollBehavior = null;
        headerIcon = null;
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Unregistering here pairs with the register in onResume, so the subscriber methods only
        // run while the fragment is resumed.
        eventBus.unregister(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        eventBus.register(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupActionBar();
        // Reloads with false only when the model has flag 1 set or its last load was canceled; in
        // every case the model is then observed.
        if (browseModel.hasFlag(1) || browseModel.state == LoadState.CANCELED) {
            reload(false);
        }
        observeModel(browseModel);
    }

    @Override
    protected final void onBindData(RendererHolder rendererHolder) {
        super.onStateChanged(rendererHolder);
        // Each UI step here is null-guarded, so the callback does nothing for parts that are not
        // set.
        if (loadingController != null) {
            loadingController.showError(rendererHolder.error, rendererHolder.errorDetails);
        }
    }

    @Override
    protected final void onClearData(RendererHolder rendererHolder) {
        super.onStateChanged(rendererHolder);
        if (loadingController != null) {
            // Resets the loading frame before showing the loading state, then empties the tabs.
            loadingController.reset();
            loadingController.showLoading();
        }
        if (tabController != null) {
            tabController.clear();
        }
    }

    @Override
    protected final void onDataLoaded(final RendererHolder rendererHolder) {
        super.onDataLoaded(rendererHolder);

        final RendererWrapper rendererWrapper = (RendererWrapper) rendererHolder.renderer;
        final Optional<PageLoadReporter> biometricScanner = ((BrowseRequestExtras) rendererHolder.extras).pageLoadReporter;
        // After the casts, nothing is rendered once the fragment has no activity.
        if (getActivity() == null) {
            return;
        }
        onContentLoaded();

        interactionLogger.setRootVisualElement(new FallbackVisualElement(rendererWrapper.getTrackingParams()));
        List<BrowseTab> sections = rendererWrapper.getTabs();
        if (tabController != null) {
            // Clears old tabs so each load rebuilds the full set.
            tabController.clear();
        }
        for (BrowseTab section : sections) {
            ItemDataSource sectionHeader = section.getContent();
            // Tabs without content get no list and no tab entry.
            if (sectionHeader == null) {
                continue;
            }

            SwipeRefreshLayout swipeRefreshLayout = new MusicSwipeRefreshLayout(requireActivity());
            RefreshLayoutBinding wrapper = layoutHelperFactory.create(swipeRefreshLayout);

            // Each list is created in code and configured by setUpRecyclerView rather than
            // inflated from a layout.
            RecyclerView sectionListView = new RecyclerView(requireActivity());
            setUpRecyclerView(sectionListView);

            final SectionControllerFactory controllerFactory = sectionControllerFactory;
            final ControllerConfigBuilder controller = new DefaultControllerConfigBuilder();
            controller.setRecyclerView(sectionListView);
            controller.setItemSpacing(new ItemSpacing(0));
            controller.setActionHandler(actionHandler);
            controller.setScrollHandler(featureConfig.isScrollHandlerEnabled() ? scrollHandler : null);
            controller.setSectionConfig(sectionConfig);
            controller.setSectionBinder(sectionBinder);
            controller.setPresenterFactory(presenterContext.factory);
            controller.setInteractionLogger(interactionLogger);
            // Refreshes go through a ManageUnlimitedRefreshListener bound to this fragment, and
            // the controller's host is set to this fragment as its SectionHost.
            controller.setRefreshListener(new ManageUnlimitedRefreshListener(this));
            controller.setRefreshLayoutBinding(wrapper);
            BrowseSectionController manageUnlimitedFragmentBrowseController = controllerFactory.create(controller.build());
            // Overwritten on each pass, so after the loop it holds the last tab's controller.
            sectionController = Optional.of(manageUnlimitedFragmentBrowseController);
            manageUnlimitedFragmentBrowseController.host = this;
            swipeRefreshLayout.addView(sectionListView);
            wrapper.controller = manageUnlimitedFragmentBrowseController;
            // Every section binds fresh content; no saved state is restored here.
            manageUnlimitedFragmentBrowseController.bind(sectionHeader);

            if (tabController != null) {
                tabController.addTab(section, swipeRefreshLayout, manageUnlimitedFragmentBrowseController);
            }
        }
        if (loadingController != null) {
            loadingController.showContent();
        }

        // Latency is reported only when the loading config allows it and a reporter came with the
        // request.
        if (loadingConfig.shouldReportPageLoaded() && biometricScanner.isPresent()) {
            ((PageLoadReporter) biometricScanner.get()).report(LatencyAction.BROWSE_PAGE_LOADED);
        }

        // Either publishes RENDERED now or posts a ManageUnlimitedRenderedTask at the front of the
        // handler queue.
        if (loadingConfig.shouldPublishRenderedImmediately()) {
            renderStatePublisher.publish(RenderState.RENDERED);
        } else {
            handler.postAtFrontOfQueue(new ManageUnlimitedRenderedTask(this));
        }

        final BrowseResponse browseResponse = rendererWrapper.response;
        // After rendering, the response's onResponseCommands run in list order, then its
        // continuationCommands.
        for (Endpoint onLoadEndpoint : (Iterable<Endpoint>) browseResponse.onResponseCommands) {
            commandExecutor.execute(onLoadEndpoint);
        }
        for (Endpoint onLoadEndpoint2 : (Iterable<Endpoint>) browseResponse.continuationCommands) {
            commandExecutor.execute(onLoadEndpoint2);
        }
    }

    @Override
    protected final void updateTitle(RendererHolder rendererHolder) {
        // A holder with no renderer gives a null response, which takes the plain-title branch
        // below.
        final BrowseResponse browseResponse = rendererHolder.renderer != null ? ((RendererWrapper) rendererHolder.renderer).response : null;

        if (toolbar != null) {
            // The title is cleared and the header icon hidden up front, so neither carries over
            // from an earlier response.
            toolbar.w("");
        }
        ViewUtils.setVisible(headerIcon, false);

        // 155144651 marks a header renderer in the content
        if (browseResponse != null && (browseResponse.content == null ? RendererContent.DEFAULT_INSTANCE : browseResponse.content).typeId == 155144651) {
            // A null content is replaced by DEFAULT_INSTANCE before reading, the same way as in
            // the check above.
            RendererContent content = browseResponse.content == null ? RendererContent.DEFAULT_INSTANCE : browseResponse.content;
            HeaderRenderer renderer = content.typeId == 155144651 ? (HeaderRenderer) content.payload : HeaderRenderer.DEFAULT_INSTANCE;
            BrowseUnlimitedFragmentScrollingViewBehavior scrollingBehavior = scrollBehavior;
            if (scrollingBehavior != null) {
                // Tells the scrolling behavior that a header is present; the other branch resets
                // the flag to false.
                scrollingBehavior.hasHeader = true;
            }

            ThemeIconProvider iconResolver = this.iconResolver;
            IconData iconData = renderer.b;
            // The icon number comes from the header's IconData, with DEFAULT_INSTANCE used when it
            // is null; numbers IconType does not recognise map to IconType.UNKNOWN before the
            // drawable lookup.
            IconType icon = IconType.forNumber((iconData == null ? IconData.DEFAULT_INSTANCE : iconData).c);
            int resId = iconResolver.getDrawableResId(icon == null ? IconType.UNKNOWN : icon);
            // A resource id of 0 means there is no drawable, so the icon stays hidden.
            if (resId != 0) {
                if (headerIcon != null) {
                    headerIcon.setImageResource(resId);
                    ViewUtils.setVisible(headerIcon, true);
                }
            }
        } else {
            BrowseUnlimitedFragmentScrollingViewBehavior scrollingBehavior = scrollBehavior;
            if (scrollingBehavior != null) {
                scrollingBehavior.hasHeader = false;
            }

            // Without a header, the title is shown unless the holder asks to keep the current one;
            // nullToEmpty turns a null title into an empty string.
            if (!rendererHolder.keepTitle && toolbar != null) {
                final String title = getTitle();
                toolbar.w(Strings.nullToEmpty(title));
            }
        }
    }
}
