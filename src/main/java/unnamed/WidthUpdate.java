/*
 * Layout-params modifier that overwrites only the width with the value fixed at construction.
 */
package unnamed;

import android.view.ViewGroup;

/** Sets the width. */
public final class WidthUpdate implements LayoutParamsModifier {
    private final int width;

    public WidthUpdate(int width) {
        this.width = width;
    }

    @Override
    public void modify(ViewGroup.LayoutParams params) {
        params.width = width;
    }
}
