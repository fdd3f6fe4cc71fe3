package unnamed;

import android.view.View;

/** Gives a toolbar the padding a ToolbarLayout sets. */
public final class ToolbarLayoutApplier {
    private ToolbarLayoutApplier() {}

    public static void apply(ToolbarLayout layout, View toolbar) {
        if ((layout.bitField0 & 4) != 0) {
            toolbar.setPadding(toolbar.getPaddingLeft(), layout.topPadding, toolbar.getPaddingRight(), toolbar.getPaddingBottom());
        }
    }
}
