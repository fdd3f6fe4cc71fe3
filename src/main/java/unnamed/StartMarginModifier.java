/*
 * Sets a layout's start margin to the fixed value given at construction; the params passed in must
 * be margin params, or the cast throws.
 */
package unnamed;

import android.view.ViewGroup;

/** Sets the start margin. */
public final class StartMarginModifier implements LayoutParamsModifier {
    private final int margin;

    public StartMarginModifier(int margin) {
        this.margin = margin;
    }

    @Override
    public void modify(ViewGroup.LayoutParams params) {
        ((ViewGroup.MarginLayoutParams) params).setMarginStart(margin);
    }
}
