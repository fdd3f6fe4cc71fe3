/*
 * Outer fragment for the liked page. It inflates a default outer layout, creates a loading
 * presenter over browse_content, and on each response puts a shelf or continuation child fragment
 * into feed_fragment_container, chosen by the section type. The loading presenter shows a header,
 * an error or the content, or hides loading, depending on which handler runs. The host controller
 * is made invisible when the view is created and detached on destroy. The decor view is set
 * fullscreen on resume and cleared on pause.
 */
package unnamed;

import anddea.youtube.music.R;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;

public final class LikedFragment extends BaseOuterFragment implements ViewContract {

    /**
     * Must be set before onCreateView, since both onCreateView and onDestroy cast its host to
     * HostController.
     */
    public HostProvider hostProvider;
    private View outerView;
    /**
     * Built from getChildFragmentManager() in onCreateView and cleared in onDestroyView;
     * handleResponse checks it for null, so a response arriving without a view adds no child.
     */
    private eu childFragmentManager;

    @Override
    public void onStartLoading() {
    }

    @Override
    public void onStopLoading() {
    }

    @Override
    public void onRefreshRequested() {
    }

    @Override
    public String getPageName() {
        return "music_android_liked";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it.
        this.outerView = inflater.inflate(R.layout.default_outer_fragment, container, false);
        LoadingFrameLayout fl = (LoadingFrameLayout) this.outerView.findViewById(R.id.browse_content);
        this.childFragmentManager = new eu(this.getChildFragmentManager());
        this.loadingPresenter = this.loadingPresenterFactory.create(fl);
        this.setupRoot(fl);
        this.pageLogger.logCreated();
        ((HostController) this.hostProvider.getHost()).setVisible(false);
        return outerView;
    }

    @Override
    public void onDestroy() {
        this.pageLogger.logDestroyed();
        ((HostController) this.hostProvider.getHost()).setAttached(false);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Dropping these references keeps the destroyed view from being held, and makes
        // handleRetry skip setTitle until a new view exists.
        this.outerView = null;
        this.childFragmentManager = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Zero clears every system UI flag, undoing the fullscreen flag set in onResume.
        this.requireActivity().getWindow().getDecorView().setSystemUiVisibility(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // It applies only while this page is resumed.
        this.requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initToolbar();
        // If the state already has flag 1 or the load was cancelled, loading is switched off
        // before bindState replays the current state.
        if (this.state.hasFlag(1) || this.state.state == LoadState.CANCELED) {
            this.setLoading(false);
        }
        this.bindState(this.state);
    }

    @Override
    protected void handleEmptyResponse(RendererHolder model) {
        super.bindResponse(model);
        if (this.loadingPresenter != null) {
            this.loadingPresenter.showHeader(model.endpoint, model.displayHint);
        }
    }

    @Override
    protected void handleErrorResponse(RendererHolder model) {
        super.bindResponse(model);
        if (this.loadingPresenter != null) {
            this.loadingPresenter.showError(model.entity, model.error);
        }
    }

    @Override
    protected void handleResponse(RendererHolder model) {
        super.handleResponse(model);
        if (this.childFragmentManager != null) {
            String s = model.getBrowseId();
            if (s != null) {
                @SuppressWarnings("unchecked")
                RendererWrapper renderer_wrapper = (RendererWrapper) model.renderer;
                SectionProto section = renderer_wrapper.response.section;
                if (section == null) { section = SectionProto.DEFAULT_INSTANCE; }
                int type = section.type;
                if (type != 58173949) {
                    if (type != 153515154) {
                        throw new IllegalStateException("Unexpected response contents: this fragment cannot handle this response.");
                    }
                    ShelfFragment shelf = ShelfFragment.create(renderer_wrapper, model.endpoint);
                    eu fragmentManager = this.childFragmentManager;
                    fj fragmentTransaction = new be(fragmentManager);
                    fragmentTransaction.w();
                    fragmentTransaction.t(R.id.feed_fragment_container, shelf, LibraryTabSet.tagFor(s));
                    fragmentTransaction.g();
                } else {
                    Bundle bundle = new Bundle();
                    // The model travels in the arguments Bundle, which the framework restores when
                    // it recreates the child fragment.
                    bundle.putParcelable("model", model);
                    ContinuationFragment continuation_fragment = new ContinuationFragment();
                    continuation_fragment.setArguments(bundle);
                    eu fragmentManager = this.childFragmentManager;
                    fj fragmentTransaction = new be(fragmentManager);
                    fragmentTransaction.w();
                    fragmentTransaction.t(R.id.feed_fragment_container, continuation_fragment, LibraryTabSet.tagFor(s));
                    fragmentTransaction.g();
                }
            }
        }
        // Runs even when no child was added, for example with a null browse id or after the view
        // was destroyed.
        if (this.loadingPresenter != null) {
            this.loadingPresenter.showContent();
        }
    }

    @Override
    protected void handleCancel(RendererHolder model) {
        if (this.loadingPresenter != null) {
            this.loadingPresenter.hideLoading();
        }
    }

    @Override
    protected void handleRetry(RendererHolder model) {
        String pageTitle = this.getPageTitle();
        if (pageTitle != null) {
            Toolbar toolbar = this.toolbar;
            if (toolbar != null) {
                toolbar.w(pageTitle);
            }
            if (this.outerView != null) {
                this.setTitle(this.outerView, pageTitle);
            }
        }
    }
}
