package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Makes the controller of a pull-to-refresh frame. */
public final class SwipeRefreshControllerFactory {
    public SwipeRefreshController create(SwipeRefreshLayout layout) {
        return new SwipeRefreshController(layout);
    }
}
