package unnamed;

import android.view.View;

/** Shows the line under the toolbar. */
public final class ToolbarDividerController {
    private final View divider;

    public ToolbarDividerController(View divider) {
        this.divider = divider;
    }
}
