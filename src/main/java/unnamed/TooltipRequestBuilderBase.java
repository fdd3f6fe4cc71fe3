package unnamed;

import android.view.View;

/** A tooltip request's anchor. */
public abstract class TooltipRequestBuilderBase {
    public View anchorView;
}
