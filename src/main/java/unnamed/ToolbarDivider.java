/*
 * Wraps an optional divider view; setVisible switches it between VISIBLE and GONE and ignores a
 * null view.
 */
package unnamed;

import android.view.View;

/** The line under a page's toolbar. */
public class ToolbarDivider {
    public final View view;

    public ToolbarDivider(View view) {
        this.view = view;
    }

    public void setVisible(boolean visible) {
        if (view != null) view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
