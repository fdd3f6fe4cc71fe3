package unnamed;

import android.view.View;

/** The line under the detail page's toolbar: a toolbar divider, under the name the detail page uses. */
public final class DividerController extends ToolbarDivider {
    public DividerController(View divider) {
        super(divider);
    }
}
