/*
 * Browse fragment for the onboarding page. It inflates a coordinator layout, creates a loading
 * presenter when browse_content exists, and passes responses to modelSubject as an Optional of the
 * BrowseResponse, or empty for empty responses. If the experiment flag is on, bit 0x100 is set and
 * the header type is 371777145, the response goes to commandRouter with this fragment as both
 * callbacks and is not emitted. Retries go to retry(model).
 */
package unnamed;

import anddea.youtube.music.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;

import java.util.Optional;

public final class OnboardingBrowseFragment extends BaseBrowseFragment implements ResponseCallback, RetryCallback {

    /**
     * Must be set before a response reaches the routing branch in handleResponse.
     */
    public CommandRouter commandRouter;

    @Override
    public void refreshContent() {
        if (isFragmentDestroyed() || FragmentUtils.isDetached(this)) {
            return;
        }
        if (loadingPresenter != null) {
            loadingPresenter.showLoading();
            loadingPresenter.hideLoading();
        }
    }

    @Override
    public void pauseContent() {
        if (isFragmentDestroyed() || FragmentUtils.isDetached(this)) {
            return;
        }
        if (loadingPresenter != null) {
            loadingPresenter.showLoading();
        }
    }

    @Override
    protected int getPageType() {
        return 119505;
    }

    @Override
    public String getPageName() {
        return "music_android_onboarding";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CoordinatorLayout layout = (CoordinatorLayout) inflater.inflate(R.layout.onboarding_browse_fragment, container, false);
        // Without browse_content, loadingPresenter stays unset; every handler below checks it for
        // null.
        LoadingFrameLayout fl = layout.findViewById(R.id.browse_content);
        if (fl != null) {
            this.loadingPresenter = this.loadingPresenterFactory.create(fl);
        }
        this.pageLogger.logCreated();
        return layout;
    }

    @Override
    protected void handleEmptyResponse(RendererHolder model) {
        super.bindResponse(model);
        // Emitting an empty Optional tells subscribers there is no response, rather than leaving
        // them with no emission at all.
        this.modelSubject.emit(ModelSubjects.wrap(Optional.empty()));
    }

    @Override
    protected void handleErrorResponse(RendererHolder model) {
        super.bindResponse(model);
        if (this.loadingPresenter == null) {
            return;
        }
        this.loadingPresenter.showError(model.entity, model.error);
    }

    @Override
    protected void handleResponse(RendererHolder model) {
        super.handleResponse(model);
        if (this.loadingPresenter != null) {
            this.loadingPresenter.showLoading();
            @SuppressWarnings("unchecked")
            RendererWrapper renderer_wrapper = (RendererWrapper) model.renderer;
            if (renderer_wrapper != null) {
                BrowseResponse response = renderer_wrapper.response;
                if (this.experimentFlags.isEnabled() && (response.bitField0 & 0x100) != 0) {
                    DefaultRendererInstance header = response.header;
                    // A missing header falls back to the default instance, whose type then decides
                    // whether to route.
                    if (header == null) { header = DefaultRendererInstance.DEFAULT_INSTANCE; }
                    int type = header.type;
                    if (type == 371777145) {
                        showSpinner();
                        this.commandRouter.route(response, this, this);
                        // Returning skips the emission; the routed outcome comes back through the
                        // ResponseCallback and RetryCallback this fragment implements.
                        return;
                    }
                }
                this.modelSubject.emit(ModelSubjects.wrap(Optional.of(response)));
            }
        }
    }

    @Override
    protected void handleCancel(RendererHolder model) {
        if (this.loadingPresenter == null) {
            return;
        }
        this.loadingPresenter.showLoading();
        this.loadingPresenter.hideLoading();
    }

    @Override
    protected void handleRetry(RendererHolder model) {
        this.retry(model);
    }
}
