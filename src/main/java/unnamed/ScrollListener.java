package unnamed;

import android.support.v7.widget.RecyclerView;

/** Hears a page's list scroll; a detail page's header collapses as its list scrolls, and the line under its toolbar shows. */
public class ScrollListener extends ud {
    private final AbstractDetailPageFragment fragment;

    public ScrollListener() {
        this(null);
    }

    public ScrollListener(AbstractDetailPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (fragment == null || fragment.appBarLayout == null) return;
        HeaderUtils.syncScrolling(fragment.appBarLayout, recyclerView);
        if (fragment.dividerController != null) fragment.dividerController.setVisible(recyclerView.computeVerticalScrollOffset() > 0);
    }
}
