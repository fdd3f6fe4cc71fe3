package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Holds a pull-to-refresh frame of a section list; the spinner ends when the list shows again. */
public class RefreshHolder extends RefreshHandler {
    private final SwipeRefreshLayout layout;

    public RefreshHolder(SwipeRefreshLayout layout) {
        super(null);
        this.layout = layout;
        if (layout != null) layout.setOnRefreshListener(this::refresh);
    }

    /** The list has nothing to reload: the spinner ends. */
    @Override
    public void refresh() {
        onRefreshed();
    }

    public void onRefreshed() {
        if (layout != null) layout.setRefreshing(false);
    }
}
