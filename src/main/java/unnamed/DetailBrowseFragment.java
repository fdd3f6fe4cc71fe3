package unnamed;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;
import com.google.android.apps.youtube.music.ui.refresh.MusicSwipeRefreshLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.Optional;

/**
 * A browse page opened from another page (an artist, album or playlist): its tabs of section
 * lists under a toolbar with its title and a back arrow; a pull on a list reloads the page.
 */
public abstract class DetailBrowseFragment extends ToolbarBrowseFragment implements SectionRefreshListener {
    public SectionControllerFactory sectionControllerFactory;
    public LayoutHelperFactory layoutHelperFactory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(anddea.youtube.music.R.layout.browse_fragment, container, false);
        LoadingFrameLayout loadingLayout = root.findViewById(anddea.youtube.music.R.id.browse_content);
        loadingController = loadingControllerFactory.create(loadingLayout);
        tabbedView = loadingLayout.findViewById(anddea.youtube.music.R.id.tabbed_view);
        tabbedView.setTabLayout((TabLayout) root.findViewById(anddea.youtube.music.R.id.tabs));
        tabController = new TabController(tabbedView, interactionLogger);
        toolbar = root.findViewById(anddea.youtube.music.R.id.toolbar);
        appBarLayout = root.findViewById(anddea.youtube.music.R.id.app_bar);
        toolbar.p(anddea.youtube.music.R.string.navigate_back);
        toolbar.C();
        toolbar.t(view -> requireActivity().onBackPressed());
        attachContentLayout(loadingLayout);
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
    public void onRefreshRequested() {
        reload(false);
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
        loadingController.reset();
        loadingController.showLoading();
        tabController.clear();
    }

    @Override
    protected void onDataLoaded(RendererHolder rendererHolder) {
        super.onDataLoaded(rendererHolder);
        if (getActivity() == null) return;
        tabController.clear();
        for (Object tab : ((RendererWrapper) rendererHolder.renderer).getTabs()) {
            BrowseTab section = (BrowseTab) tab;
            SwipeRefreshLayout swipeRefreshLayout = new MusicSwipeRefreshLayout(requireActivity());
            RefreshLayoutBinding binding = layoutHelperFactory.create(swipeRefreshLayout);
            RecyclerView list = new RecyclerView(requireActivity());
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
            swipeRefreshLayout.addView(list);
            controller.bind(section.getContent());
            tabController.addTab(section, swipeRefreshLayout, controller);
        }
        hideRefreshIndicator();
        loadingController.showContent();
    }

    @Override
    protected void updateTitle(RendererHolder rendererHolder) {
        String title = getTitle();
        if (toolbar != null) toolbar.w(title == null ? "" : title);
    }
}
