package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;

import java.util.Collections;
import java.util.Map;
import java.util.Optional;

/**
 * The base of a browse page with a toolbar and tabbed section lists: each state of the page comes
 * to the subclass as cleared (loading), data loaded, or data bound (failed), after its title is
 * updated.
 */
public abstract class ToolbarBrowseFragment extends AbstractBrowseFragment {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public TabController tabController;
    public Optional sectionController = Optional.empty();
    public AccountProvider actionHandler;
    public Object scrollHandler;
    public FeatureConfig featureConfig;
    public PresenterContext presenterContext;
    public LoadingConfig loadingConfig;
    public RenderStatePublisher renderStatePublisher;
    public ToolbarDivider toolbarDivider;
    private LoadingFrameLayout contentLayout;

    /** The name of the page, for logging. */
    public abstract String getBrowseId();

    protected abstract void onBindData(RendererHolder rendererHolder);

    protected abstract void onClearData(RendererHolder rendererHolder);

    protected void onDataLoaded(RendererHolder rendererHolder) {
        onStateChanged(rendererHolder);
    }

    /** Shows the page's title for its new state. */
    protected void onStateChanged(RendererHolder rendererHolder) {
        updateTitle(rendererHolder);
    }

    protected abstract void updateTitle(RendererHolder rendererHolder);

    /** Loads the page again. */
    protected final void reload(boolean background) {
        reload(background, 0);
    }

    /** Shows the page's state as it is. */
    protected final void observeModel(RendererHolder model) {
        bindModel(model);
    }

    /** The retry button of the frame loads the page again. */
    protected final void attachContentLayout(LoadingFrameLayout layout) {
        contentLayout = layout;
        layout.setOnRetryListener(() -> reload(false));
    }

    /** Marks the page's content as shown. */
    protected final void onContentLoaded() {
        if (contentLayout != null) contentLayout.showContent();
    }

    /** Makes the toolbar the activity's action bar. */
    public void setupActionBar() {
    }

    /** The page's title, from its first tab. */
    protected final String getTitle() {
        if (browseModel == null || !(browseModel.renderer instanceof RendererWrapper)) return null;
        java.util.List tabs = ((RendererWrapper) browseModel.renderer).getTabs();
        return tabs.isEmpty() ? null : ((BrowseTab) tabs.get(0)).getContent().renderer.title;
    }

    @Override
    public final ListController getSectionController() {
        return (ListController) sectionController.orElse(null);
    }

    @Override
    protected final Map getControllers() {
        return Collections.singletonMap("sectionController", sectionController.orElse(null));
    }

    @Override
    public String getTrackingPageName() {
        return getBrowseId();
    }

    @Override
    protected final void onSuccess(RendererHolder rendererHolder) {
        onBindData(rendererHolder);
    }

    @Override
    protected final void onLoadFailed(RendererHolder rendererHolder) {
        onBindData(rendererHolder);
    }

    @Override
    protected final void onReloadStarted(RendererHolder rendererHolder) {
        onClearData(rendererHolder);
    }

    @Override
    protected final void onEmptyLoad(RendererHolder rendererHolder) {
        onClearData(rendererHolder);
    }

    @Override
    protected final void onContentLoaded(RendererHolder rendererHolder) {
        onDataLoaded(rendererHolder);
    }
}
