package unnamed;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;
import com.google.android.apps.youtube.music.ui.refresh.MusicSwipeRefreshLayout;
import com.google.android.libraries.youtube.rendering.ui.stickyheaders.StickyHeaderContainer;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

/**
 * A browse page opened from another page (an artist, album, playlist or chart): its tabs of section
 * lists under the header its kind of page takes (the charts header, a black header, or a clear app
 * bar over an immersive header); a pull on a list reloads the page.
 */
public abstract class DetailBrowseFragment extends ToolbarBrowseFragment implements SectionRefreshListener, HeaderListener {
    public SectionControllerFactory sectionControllerFactory;
    public LayoutHelperFactory layoutHelperFactory;
    public IconProvider iconProvider;
    public DeviceCapabilities deviceCapabilities;
    private final ResponseHandler headerModels = new ResponseHandler();
    private ItemHandler viewScope;
    private PageState pageState;
    private AppBarTreatment treatment;
    private EmptyStateMessage emptyStateMessage;
    private RecyclerView firstList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CoordinatorLayout root = (CoordinatorLayout) inflater.inflate(anddea.youtube.music.R.layout.detail_browse_fragment, container, false);
        viewScope = new ItemHandler();
        pageState = new PageState(requireActivity());
        // Chart pages take the charts header, playlists a black bar with the page's title, other
        // pages a black header that titles itself from the response.
        if (ChartsHeaderPresenter.isChartsSection(browseModel)) {
            treatment = new ChartsHeaderPresenter(this, root, pageState, headerModels, viewScope, iconProvider, deviceCapabilities);
        } else if (browseModel.getBrowseId().startsWith("VL")) {
            treatment = new BlackHeaderAppBarTreatment(this, root, pageState, headerModels, viewScope);
        } else {
            treatment = new BlackHeaderPresenter(this, root, pageState, headerModels, viewScope, iconProvider, deviceCapabilities);
        }
        LoadingFrameLayout loadingLayout = treatment.getLoadingFrame();
        loadingController = loadingControllerFactory.create(loadingLayout);
        tabbedView = loadingLayout.findViewById(anddea.youtube.music.R.id.tabbed_view);
        tabController = new TabController(tabbedView, interactionLogger);
        toolbar = treatment.getToolbar();
        appBarLayout = treatment.getAppBar();
        attachContentLayout(loadingLayout);
        emptyStateMessage = new EmptyStateMessage(new LayoutResolver(), root);
        setHasOptionsMenu(true);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (browseModel.hasFlag(1) || browseModel.state == LoadState.CANCELED) {
            reload(false);
        }
        observeModel(browseModel);
    }

    @Override
    public void onDestroyView() {
        treatment.dispose();
        viewScope.end();
        firstList = null;
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        treatment.createOptionsMenu(menu, inflater);
    }

    @Override
    public void onRefreshRequested() {
        reload(false);
    }

    /** A page whose response holds an immersive header gets a clear app bar over it, in place of the black one. */
    private void updateTreatment(RendererHolder rendererHolder) {
        if (AppBarHeaderPresenter.isHeaderRenderer(rendererHolder) && !(treatment instanceof AppBarHeaderPresenter)) {
            AppBarTreatment previous = treatment;
            treatment = new AppBarHeaderPresenter(new TreatmentConfig(previous), pageState, headerModels, viewScope);
            previous.dispose();
        }
    }

    /** The header follows the page's state. */
    @Override
    protected void onStateChanged(RendererHolder rendererHolder) {
        super.onStateChanged(rendererHolder);
        if (getView() == null) return;
        updateTreatment(rendererHolder);
        View header = firstList == null || firstList.getChildCount() == 0 ? null : firstList.getChildAt(0);
        headerModels.emit(new HeaderData(rendererHolder, firstList, new HeaderContainer(header), this));
    }

    /** Shows the line under the toolbar once the header collapsed. */
    @Override
    public void onOffsetChanged(AppBarLayout appBar, int verticalOffset) {
        View divider = appBar.findViewById(anddea.youtube.music.R.id.toolbar_divider);
        if (divider != null) divider.setVisibility(-verticalOffset >= appBar.f() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onBindData(RendererHolder rendererHolder) {
        onStateChanged(rendererHolder);
        if (loadingController != null) loadingController.showError(rendererHolder.error, rendererHolder.errorDetails);
    }

    @Override
    protected void onClearData(RendererHolder rendererHolder) {
        onStateChanged(rendererHolder);
        if (loadingController == null) return;
        emptyStateMessage.setMessageVisible(false);
        loadingController.reset();
        loadingController.showLoading();
        tabController.clear();
    }

    @Override
    protected void onDataLoaded(RendererHolder rendererHolder) {
        if (getActivity() == null) return;
        tabController.clear();
        firstList = null;
        for (Object tab : ((RendererWrapper) rendererHolder.renderer).getTabs()) {
            BrowseTab section = (BrowseTab) tab;
            SwipeRefreshLayout swipeRefreshLayout = new MusicSwipeRefreshLayout(requireActivity());
            RefreshLayoutBinding binding = layoutHelperFactory.create(swipeRefreshLayout);
            // Each list sits in its sticky header container.
            StickyHeaderContainer listContainer = new StickyHeaderContainer(requireActivity(), null);
            RecyclerView list = (RecyclerView) listContainer.getChildAt(0);
            setUpRecyclerView(list);
            ControllerConfigBuilder config = new DefaultControllerConfigBuilder();
            config.setRecyclerView(list);
            config.setActionHandler(actionHandler);
            config.setPresenterFactory(presenterContext.factory);
            config.setInteractionLogger(interactionLogger);
            config.setRefreshListener(this);
            config.setRefreshLayoutBinding(binding);
            BrowseSectionController controller = sectionControllerFactory.create(config.build());
            sectionController = Optional.of(controller);
            swipeRefreshLayout.addView(listContainer);
            controller.bind(section.getContent());
            tabController.addTab(section, swipeRefreshLayout, controller);
            if (firstList == null) firstList = list;
        }
        hideRefreshIndicator();
        loadingController.showContent();
        showEmptyState(((RendererWrapper) rendererHolder.renderer).getTabs());
        super.onDataLoaded(rendererHolder);
    }

    /** A page whose first tab's shelves are all empty shows what the first of them says. */
    private void showEmptyState(List tabs) {
        MusicShelfRenderer empty = null;
        List sections = tabs.isEmpty() ? Collections.emptyList() : ((BrowseTab) tabs.get(0)).getContent().getSections();
        for (Object section : sections) {
            if (!(section instanceof MusicShelfRenderer)) continue;
            if (!((MusicShelfRenderer) section).contents.isEmpty()) {
                empty = null;
                break;
            }
            if (empty == null && ((MusicShelfRenderer) section).emptyMessage != null) empty = (MusicShelfRenderer) section;
        }
        emptyStateMessage.visible = empty != null;
        if (empty != null) {
            emptyStateMessage.messageView.setText(empty.emptyMessage);
            emptyStateMessage.subMessageView.setVisibility(View.GONE);
        }
        emptyStateMessage.setMessageVisible(true);
    }

    @Override
    protected void updateTitle(RendererHolder rendererHolder) {
        String title = getTitle();
        if (toolbar != null) toolbar.w(title == null ? "" : title);
    }
}
