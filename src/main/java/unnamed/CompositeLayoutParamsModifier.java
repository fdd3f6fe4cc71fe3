/*
 * Passes one layout params object through each modifier in array order, so a later modifier can
 * override what an earlier one set; an empty array leaves the params untouched.
 */
package unnamed;

import android.view.ViewGroup;

/** Applies its modifiers in order. */
public final class CompositeLayoutParamsModifier implements LayoutParamsModifier {
    private final LayoutParamsModifier[] modifiers;

    public CompositeLayoutParamsModifier(LayoutParamsModifier[] modifiers) {
        this.modifiers = modifiers;
    }

    @Override
    public void modify(ViewGroup.LayoutParams params) {
        for (LayoutParamsModifier modifier : modifiers) modifier.modify(params);
    }
}
