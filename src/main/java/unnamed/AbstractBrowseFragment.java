package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.apps.youtube.music.activities.MusicActivity;
import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;
import com.google.android.apps.youtube.music.ui.tabs.TabbedView;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * The base of a browse page's fragment: it asks the browse controller to load its page and turns
 * each state of the page (loading, loaded, failed) into the subclass's callbacks. Its parts are set
 * by the activity's peer when it attaches.
 */
public abstract class AbstractBrowseFragment extends PageFragment {
    public BrowsePageController pageController;
    public LoadingController loadingController;
    public TabsController tabsController;
    public BrowseConfig config;
    public RenderConfig renderConfig;
    public CommandExecutor commandExecutor;
    public SavedTabState savedTabState;
    public Optional sectionListController = Optional.empty();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public RenderEventSink renderEventSink;
    public PageState statusBarColorController;
    public AppBarLayout appBarLayout;
    public Toolbar toolbar;
    public TabbedView tabbedView;
    public ToolbarDividerController toolbarDividerController;
    public LoadingControllerFactory loadingControllerFactory;
    public InteractionLogger interactionLogger;
    public ContainerOptions containerOptions;
    public AccountProvider commandResolver;
    public Object chipCloudController;
    public PendingReload pendingReload;
    public BackgroundOffset savedBackgroundOffset;
    public final List continuations = new ArrayList();
    /** The reason of the last load request. */
    public LoadRequest lastLoadReason;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((MusicActivity) context).peer().injectBrowseFragment(this);
    }

    /** The list controller of the page. */
    public abstract ListController getSectionController();

    /** The controllers of the page, by name. */
    protected abstract Map getControllers();

    public abstract String getTrackingPageName();

    public void setUpToolbar() {
    }

    public void expandAppBar() {
    }

    /** Whether a header transition runs. */
    protected boolean isTransitioning() {
        return false;
    }

    /** Asks for the page's load; the result comes back through updateData. */
    public final void requestLoad(boolean background) {
        load(background, LoadType.INITIAL);
    }

    /** Loads the page again, for the reason given. */
    public final void reload(boolean background, int reason) {
        load(background, LoadType.RELOAD);
    }

    private void load(boolean background, LoadType loadType) {
        lastLoadReason = new LoadRequest(loadType);
        if (browseModel != null) pageController.load(browseModel, background);
    }

    @Override
    public void updateData(RendererHolder renderer) {
        if (getView() != null) bindModel(renderer);
    }

    /** Turns the page's state into the matching callback. */
    public final void bindModel(RendererHolder holder) {
        switch (holder.state) {
            case LOADING:
                onEmptyLoad(holder);
                break;
            case LOADED:
                onPageDataLoaded((LoadResult) holder.renderer, lastLoadReason == null ? LoadType.INITIAL : lastLoadReason.getLoadType());
                onContentLoaded(holder);
                break;
            case ERROR:
                // A page that had content keeps it; one that had none shows the error view.
                if (holder.renderer != null) {
                    onSuccess(holder);
                } else {
                    onLoadFailed(holder);
                }
                break;
            default:
                break;
        }
    }

    public void onPageDataLoaded(LoadResult loadResult, LoadType loadType) {
    }

    protected void onRequestCompleted(RendererHolder rendererHolder) {
    }

    protected void onContentLoaded(RendererHolder rendererHolder) {
        onRequestCompleted(rendererHolder);
    }

    protected abstract void onSuccess(RendererHolder rendererHolder);

    protected abstract void onReloadStarted(RendererHolder rendererHolder);

    protected abstract void onEmptyLoad(RendererHolder rendererHolder);

    protected abstract void onLoadFailed(RendererHolder rendererHolder);

    public void onRetryClicked(RendererHolder rendererHolder) {
    }

    public void onContinuationError(ContinuationException error, LoadRequest loadRequest) {
    }

    /** Shows the error view with retry. */
    protected final void showErrorState(RendererHolder rendererHolder) {
        if (loadingController != null) loadingController.showError(rendererHolder.endpoint, rendererHolder.navigationOptions);
    }

    /** Gives the list its layout manager. */
    protected final void setUpRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(recyclerView.getContext()));
    }

    /** Takes the tabbed view that the loading frame holds. */
    protected final void setUpLoadingLayout(LoadingFrameLayout loadingLayout) {
        tabbedView = (TabbedView) loadingLayout.findViewById(anddea.youtube.music.R.id.tabbed_view);
    }

    /** Ends the pull-to-refresh of every tab. */
    protected final void hideRefreshIndicator() {
        if (tabbedView == null) return;
        for (int i = 0; i < tabbedView.getChildCount(); i++) {
            View child = tabbedView.getChildAt(i);
            if ("swipe-to-refresh".equals(child.getTag())) ((SwipeRefreshLayout) child).setRefreshing(false);
        }
    }

    /** The continuation commands of the result. */
    protected final List extractContinuations(RendererWrapper wrapper) {
        return new ArrayList(wrapper.response.continuationCommands);
    }

    protected final void registerContinuations(List commands) {
    }
}
