package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Joins a pull-to-refresh frame to the page presenter of its list; the spinner ends when the list shows again. */
public class RefreshHolder extends RefreshHandler {
    /** A refresh that nothing pulls. */
    public static final RefreshHolder NO_OP = new RefreshHolder(null);
    private final SwipeRefreshLayout layout;
    public PagePresenter presenter;

    public RefreshHolder(SwipeRefreshLayout layout) {
        super(null);
        this.layout = layout;
        if (layout != null) layout.setOnRefreshListener(this::refresh);
    }

    /** The page presenter reloads the list; with none, there is nothing to reload and the spinner ends. */
    @Override
    public void refresh() {
        if (presenter != null) presenter.refresh();
        else onRefreshed();
    }

    public void onRefreshed() {
        if (layout != null) layout.setRefreshing(false);
    }
}
