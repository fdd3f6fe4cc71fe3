package unnamed;

import android.support.v7.widget.RecyclerView;

/** Logs a nested list as shown while it is attached to a page's logger. */
public final class RecyclerViewTracker {
    private InteractionLogger logger;

    public void attach(RecyclerView list, InteractionLogger logger) {
        this.logger = logger;
        if (logger != null) {
            logger.logVisibility(new FallbackVisualElement("list:" + list.getId()));
        }
    }

    public void detach(RecyclerView list) {
        logger = null;
    }
}
