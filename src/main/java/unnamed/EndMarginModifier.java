/*
 * Applies a fixed end margin to layout params, which must be margin params or the cast throws.
 */
package unnamed;

import android.view.ViewGroup;

/** Sets the end margin. */
public final class EndMarginModifier implements LayoutParamsModifier {
    private final int margin;

    public EndMarginModifier(int margin) {
        this.margin = margin;
    }

    @Override
    public void modify(ViewGroup.LayoutParams params) {
        ((ViewGroup.MarginLayoutParams) params).setMarginEnd(margin);
    }
}
