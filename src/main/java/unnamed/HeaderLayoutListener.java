package unnamed;

import android.view.ViewTreeObserver;

/** Once the page's header is laid out, shows it after the configured delay. */
public final class HeaderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final TopLevelBrowseFragment fragment;

    public HeaderLayoutListener(TopLevelBrowseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        if (fragment.headerContainer == null) return;
        fragment.headerContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        fragment.headerContainer.setAlpha(0f);
        fragment.headerContainer.animate().alpha(1f).setStartDelay(fragment.config.getHeaderDelayMillis());
    }
}
