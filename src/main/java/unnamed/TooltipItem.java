/*
 * Holds a tooltip's request, its text and the view it anchors to. The package-private constructor
 * lets only code in this package, such as the tooltip builders, create one.
 */
package unnamed;

import android.view.View;

/** A tooltip built for its anchor view. */
public final class TooltipItem {
    public final TooltipRequest request;
    public final CharSequence text;
    private final View anchorView;

    TooltipItem(TooltipRequest request, CharSequence text, View anchorView) {
        this.request = request;
        this.text = text;
        this.anchorView = anchorView;
    }

    public View getAnchorView() {
        return anchorView;
    }
}
