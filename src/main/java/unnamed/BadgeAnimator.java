/*
 * Wraps one PopupWindow that every show reuses: each call swaps in new content and width before
 * dropping it below the anchor.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/** The popup a header's sort menu opens in, at its anchor. */
public final class BadgeAnimator {
    private final PopupWindow popup;

    public BadgeAnimator(Context context) {
        popup = new PopupWindow(context);
        // Focusable, so the popup takes key input such as back while it is shown.
        popup.setFocusable(true);
    }

    public void show(View anchor, View content, int width) {
        popup.setContentView(content);
        popup.setWidth(width);
        // The height follows the content; only the width comes from the caller.
        popup.setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.showAsDropDown(anchor);
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void dismiss() {
        popup.dismiss();
    }
}
