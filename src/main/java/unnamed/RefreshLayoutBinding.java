package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Joins a pull-to-refresh frame to the section controller of its list. */
public final class RefreshLayoutBinding {
    public SectionController controller;

    public RefreshLayoutBinding(SwipeRefreshLayout layout) {
        layout.setOnRefreshListener(() -> {
            if (controller != null) controller.refresh();
        });
    }
}
