package unnamed;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.google.android.apps.youtube.music.activities.MusicActivity;
import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;

/**
 * The base of a browse page fragment that hands each state of its page (loading, loaded, failed,
 * cancelled) to its subclass's handlers and shows it in a loading frame.
 */
public abstract class BaseBrowseFragment extends PageFragment {
    public BrowsePageController pageController;
    public LoadingPresenter loadingPresenter;
    public LoadingPresenterFactory loadingPresenterFactory;
    public PageLogger pageLogger;
    public final ModelSubject modelSubject = new ModelSubject();
    public ExperimentFlag experimentFlags;
    /** The page shown. */
    public RendererHolder state;
    protected Toolbar toolbar;
    private boolean destroyed;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((MusicActivity) context).peer().injectBaseBrowseFragment(this);
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    protected final boolean isFragmentDestroyed() {
        return destroyed;
    }

    protected int getPageType() {
        return 0;
    }

    public abstract String getPageName();

    @Override
    public void bindRenderer(RendererHolder renderer) {
        super.bindRenderer(renderer);
        state = renderer;
    }

    @Override
    public void updateData(RendererHolder renderer) {
        if (getView() != null) bindState(renderer);
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (state != null && state.hasFlag(1)) setLoading(false);
    }

    /** Hands the page's state to the matching handler. */
    protected final void bindState(RendererHolder model) {
        switch (model.state) {
            case LOADING:
                handleEmptyResponse(model);
                break;
            case LOADED:
                handleResponse(model);
                break;
            case ERROR:
                handleErrorResponse(model);
                break;
            default:
                handleCancel(model);
                break;
        }
    }

    /** Takes the model as the page shown. */
    protected final void bindResponse(RendererHolder model) {
        state = model;
    }

    protected void handleResponse(RendererHolder model) {
        bindResponse(model);
    }

    protected abstract void handleEmptyResponse(RendererHolder model);

    protected abstract void handleErrorResponse(RendererHolder model);

    protected abstract void handleCancel(RendererHolder model);

    protected abstract void handleRetry(RendererHolder model);

    /** Loads the page. */
    protected final void setLoading(boolean background) {
        if (state != null) pageController.load(state, background);
    }

    /** Loads the model's page again. */
    protected final void retry(RendererHolder model) {
        state = model;
        setLoading(false);
    }

    protected final void showSpinner() {
        if (loadingPresenter != null) loadingPresenter.showLoading();
    }

    /** The toolbar of the page's view, if it has one. */
    protected final void initToolbar() {
        if (getView() != null) toolbar = (Toolbar) getView().findViewById(anddea.youtube.music.R.id.toolbar);
    }

    /** The retry button of the frame loads the page again. */
    protected final void setupRoot(LoadingFrameLayout frame) {
        frame.setOnRetryListener(() -> handleRetry(state));
    }

    /** The page's title, from its first tab; null before it loaded. */
    protected final String getPageTitle() {
        if (state == null || !(state.renderer instanceof RendererWrapper)) return null;
        java.util.List tabs = ((RendererWrapper) state.renderer).getTabs();
        return tabs.isEmpty() ? null : ((BrowseTab) tabs.get(0)).getContent().renderer.title;
    }

    /** Names the page's view for accessibility. */
    protected final void setTitle(View view, String title) {
        view.setContentDescription(title);
    }

    // The ResponseCallback of a command router's answer.

    public void onResponse(Object response) {
        modelSubject.emit(ModelSubjects.wrap(java.util.Optional.ofNullable(response)));
    }

    public void onError(RequestException error) {
        if (loadingPresenter != null) loadingPresenter.showError(error.getMessage());
    }

    public void onFinished() {
        if (loadingPresenter != null) loadingPresenter.hideLoading();
    }
}
