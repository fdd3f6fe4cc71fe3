package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Joins pull-to-refresh frames to their lists. */
public final class LayoutHelperFactory {
    public RefreshLayoutBinding create(SwipeRefreshLayout layout) {
        return new RefreshLayoutBinding(layout);
    }
}
