/*
 * Renders each onboarding browse response into the page's loading frame. It finds the tagged
 * RecyclerView or adds it, builds a section-list controller over it, loads the first tab's
 * content, then hides the loading indicator.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;

import java.util.Optional;

/** Shows each response the onboarding page emits: its first tab's sections, in a list in the page's loading frame. */
public final class OnboardingContent implements RxConsumer {
    private final OnboardingBrowseFragment fragment;
    private final PresenterFactory presenterFactory;
    private final AccountProvider router;

    public OnboardingContent(OnboardingBrowseFragment fragment, PresenterFactory presenterFactory, AccountProvider router) {
        this.fragment = fragment;
        this.presenterFactory = presenterFactory;
        this.router = router;
    }

    @Override
    public void accept(Object model) {
        Optional response = (Optional) model;
        // An empty response, a fragment without a view, or a missing loading presenter skips this
        // response and leaves the loading indicator shown.
        if (!response.isPresent() || fragment.getView() == null || fragment.loadingPresenter == null) return;
        BrowseResponse browse = (BrowseResponse) response.get();
        // A response with no tabs also leaves the loading indicator shown.
        if (browse.tabs.isEmpty()) return;
        LoadingFrameLayout frame = fragment.loadingPresenter.frameLayout;
        // The tag lookup reuses the same list across responses instead of adding another list each
        // time.
        RecyclerView list = (RecyclerView) frame.findViewWithTag("onboarding-list");
        if (list == null) {
            list = new RecyclerView(frame.getContext());
            list.setTag("onboarding-list");
            frame.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        DefaultSectionListConfigBuilder config = new DefaultSectionListConfigBuilder();
        config.setRecyclerView(list);
        config.setCommandResolver(router);
        // A new controller is built for each response, over the reused list.
        new SectionListController(config.build(), presenterFactory).loadContent(browse.tabs.get(0).getContent());
        fragment.loadingPresenter.hideLoading();
    }
}
