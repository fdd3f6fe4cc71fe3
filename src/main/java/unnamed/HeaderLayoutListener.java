package unnamed;

import android.view.ViewTreeObserver;

/** Once the page's header is laid out, shows it after the configured delay. */
public final class HeaderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final TopLevelBrowseFragment fragment;

    public HeaderLayoutListener(TopLevelBrowseFragment fragment) {
        this.fragment = fragment;
        this.detailPage = null;
    }

    private final AbstractDetailPageFragment detailPage;

    /** For a detail page whose header stands beside its list: once laid out, the list takes the rest of the width. */
    public HeaderLayoutListener(AbstractDetailPageFragment detailPage) {
        this.fragment = null;
        this.detailPage = detailPage;
    }

    @Override
    public void onGlobalLayout() {
        if (detailPage != null) {
            detailPage.setSplitScreenLayout(detailPage.landscapeHeaderContainer != null && detailPage.landscapeHeaderContainer.getChildCount() > 0);
            return;
        }
        if (fragment.headerContainer == null) return;
        fragment.headerContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        fragment.headerContainer.setAlpha(0f);
        fragment.headerContainer.animate().alpha(1f).setStartDelay(fragment.config.getHeaderDelayMillis());
    }
}
