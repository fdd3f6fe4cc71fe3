package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Joins a pull-to-refresh frame to the section controller of its list. */
public final class RefreshLayoutBinding {
    private final SwipeRefreshLayout layout;
    public SectionController controller;

    public RefreshLayoutBinding(SwipeRefreshLayout layout) {
        this.layout = layout;
        layout.setOnRefreshListener(() -> {
            if (controller != null) controller.refresh();
        });
    }
}
