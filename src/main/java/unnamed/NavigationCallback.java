package unnamed;

import java.util.Optional;

/** Tells the page that a navigation handler that took its response has rendered it. */
public final class NavigationCallback implements Runnable {
    private final TopLevelBrowseFragment fragment;
    private final Optional latencyTracker;

    public NavigationCallback(TopLevelBrowseFragment fragment, Optional latencyTracker) {
        this.fragment = fragment;
        this.latencyTracker = latencyTracker;
    }

    @Override
    public void run() {
        fragment.onSectionsRendered(latencyTracker);
    }
}
