package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Makes the refresh holder of a pull-to-refresh frame. */
public class RefreshHolderFactory {
    public RefreshHolder create(SwipeRefreshLayout layout) {
        return new RefreshHolder(layout);
    }
}
