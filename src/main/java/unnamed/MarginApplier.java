/*
 * Copies the bottom margin of a margin style onto a view's layout params when presence bit 4 is
 * set.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Gives a view the margins that are set. */
public final class MarginApplier {
    private MarginApplier() {
    }

    public static void apply(MarginStyle style, View view) {
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Only bit 4 is read: presenceBits 5 sets the bottom margin, presenceBits 1 changes
        // nothing.
        if ((style.presenceBits & 4) != 0) params.bottomMargin = style.bottomMargin;
        view.setLayoutParams(params);
    }
}
