package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Joins a pull-to-refresh frame to the section list it holds. */
public final class SwipeRefreshController {
    private final SwipeRefreshLayout layout;
    /** The list the pull refreshes. */
    public SectionListController controller;

    public SwipeRefreshController(SwipeRefreshLayout layout) {
        this.layout = layout;
        layout.setOnRefreshListener(() -> {
            if (controller != null) controller.refresh();
        });
    }

    /** State 1 ends the refresh; 0 shows it running. */
    public void setRefreshState(int state) {
        layout.setRefreshing(state == 0);
    }
}
