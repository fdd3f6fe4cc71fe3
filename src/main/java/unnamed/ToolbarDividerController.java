package unnamed;

import android.view.View;

/** Shows the line under the toolbar: a toolbar divider, under the name the browse pages use. */
public final class ToolbarDividerController extends ToolbarDivider {
    public ToolbarDividerController(View divider) {
        super(divider);
    }
}
