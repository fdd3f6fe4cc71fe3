package unnamed;

import android.view.View;

/** Builds a tooltip that points at an anchor view. */
public final class AnchoredTooltipBuilder extends TooltipBuilder {
    public View anchorView;

    AnchoredTooltipBuilder(TooltipRequest request) {
        super(request);
    }

    @Override
    public TooltipItem build() {
        return new TooltipItem(request, text, anchorView);
    }
}
