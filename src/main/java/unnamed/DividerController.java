package unnamed;

import android.view.View;

/** Shows or hides the line under the toolbar. */
public final class DividerController {
    private final View divider;

    public DividerController(View divider) {
        this.divider = divider;
    }

    public void setVisible(boolean visible) {
        if (divider != null) divider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
