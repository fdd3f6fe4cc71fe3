/*
 * Gathers a tooltip's anchor view and display settings. build makes a TooltipItem from the
 * request, the text and the anchor, while placement, style and width ratio stay on the builder for
 * code that reads them.
 */
package unnamed;

import android.view.View;

/** Builds a tooltip for its anchor view: its text, placement, style and width. */
public final class BaseTooltipBuilder extends TooltipBuilder {
    public View anchorView;
    public int placement;
    public int style;
    public float widthRatio;

    BaseTooltipBuilder() {
        super(new TooltipRequest("", ""));
    }

    public void setPlacement(int placement) {
        this.placement = placement;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setWidthRatio(float widthRatio) {
        this.widthRatio = widthRatio;
    }

    @Override
    public TooltipItem build() {
        return new TooltipItem(request, text, anchorView);
    }
}
