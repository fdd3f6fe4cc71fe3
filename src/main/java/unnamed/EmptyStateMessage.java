/*
 * Inflates an empty-state message into a view stub using the layout chosen by the resolver, and
 * holds its message and sub-message views. The container shows only when both the visible flag and
 * the argument are true.
 */
package unnamed;

import anddea.youtube.music.R;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

public final class EmptyStateMessage {
    public final LayoutResolver emptyStateHost;
    public final View container;
    public final TextView messageView;
    public final TextView subMessageView;
    public boolean visible;

    public EmptyStateMessage(LayoutResolver emptyStateHost, View view) {
        this.emptyStateHost = emptyStateHost;
        final ViewStub stub = (ViewStub) view.findViewById(R.id.empty_state_message_stub);
        // The layout resource must be set before inflate, because a ViewStub without a valid
        // layout fails to inflate.
        stub.setLayoutResource(emptyStateHost.resolveLayout(5));
        stub.inflate();
        container = view.findViewById(R.id.empty_state_message);
        messageView = (TextView) container.findViewById(R.id.message);
        subMessageView = (TextView) container.findViewById(R.id.sub_message);
    }

    public final void setMessageVisible(boolean messageVisible) {
        int visibility = visible && messageVisible ? 0 : 8;
        container.setVisibility(visibility);
    }
}
