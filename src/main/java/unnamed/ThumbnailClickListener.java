/*
 * Handles a tap on a panel header's thumbnail by passing the endpoint's command to the header's
 * account provider to navigate.
 */
package unnamed;

import android.view.View;

/** The header's thumbnail: runs its endpoint's command through the router. */
public final class ThumbnailClickListener implements View.OnClickListener {
    private final EngagementPanelTitleHeader header;
    private final ThumbnailEndpoint endpoint;

    public ThumbnailClickListener(EngagementPanelTitleHeader header, ThumbnailEndpoint endpoint) {
        this.header = header;
        this.endpoint = endpoint;
    }

    @Override
    public void onClick(View view) {
        // Without a command the tap does nothing; the navigation gets a new, empty map.
        if (endpoint.command != null) header.accountProvider.navigate(endpoint.command, new java.util.HashMap());
    }
}
