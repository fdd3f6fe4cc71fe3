/*
 * Layout params modifier that sets all four margins at once from the values fixed at construction.
 */
package unnamed;

import android.view.ViewGroup;

/** Sets the four margins: left, top, right, bottom. */
public final class MarginValues implements LayoutParamsModifier {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public MarginValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * The params must be margin params; any other kind makes the cast throw a ClassCastException.
     */
    @Override
    public void modify(ViewGroup.LayoutParams params) {
        ((ViewGroup.MarginLayoutParams) params).setMargins(left, top, right, bottom);
    }
}
