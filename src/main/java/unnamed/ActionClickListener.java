package unnamed;

import android.view.View;

/** A header button: logs the tap and runs the button's command through the router. */
public final class ActionClickListener implements View.OnClickListener {
    private final EngagementPanelTitleHeader header;
    private final ActionButtonRenderer renderer;

    public ActionClickListener(EngagementPanelTitleHeader header, ActionButtonRenderer renderer) {
        this.header = header;
        this.renderer = renderer;
    }

    @Override
    public void onClick(View view) {
        header.accountProvider.logClick(renderer.trackingParams);
        if (renderer.command != null) header.accountProvider.navigate(renderer.command, new java.util.HashMap());
    }
}
