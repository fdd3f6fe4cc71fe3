/*
 * Forwards a back tap to the header's listener, which is read on each tap, so a listener set later
 * is still used.
 */
package unnamed;

import android.view.View;

/** The header's back button: tells the panel's listener. */
public final class BackClickListener implements View.OnClickListener {
    private final EngagementPanelTitleHeader header;

    public BackClickListener(EngagementPanelTitleHeader header) {
        this.header = header;
    }

    @Override
    public void onClick(View view) {
        // With no listener attached, the tap is ignored.
        if (header.listener != null) header.listener.onBack();
    }
}
