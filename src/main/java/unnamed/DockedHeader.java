/*
 * Adds a header view to its host at construction and reads its dock time from the data;
 * timeoutRunnable, once run, tells the listener only while the header is active.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** A header docked over a list: its view in the dock, and the time it stays there. */
public final class DockedHeader {
    public final ViewGroup hostView;
    public final View headerView;
    public final ViewGroup headerContainer;
    public final int position;
    public final long timeoutMillis;
    public final Runnable timeoutRunnable = this::timeOut;
    public DockScrollListener listener;
    public boolean active;

    public DockedHeader(ViewGroup hostView, View headerView, Object data, int position) {
        this.hostView = hostView;
        this.headerView = headerView;
        this.headerContainer = hostView;
        this.position = position;
        // Data of any other type, or null, gives 0.
        this.timeoutMillis = data instanceof HeaderItemRenderer ? ((HeaderItemRenderer) data).dockMillis : 0;
        hostView.addView(headerView);
    }

    private void timeOut() {
        if (active && listener != null) listener.onTimeout(this);
    }
}
