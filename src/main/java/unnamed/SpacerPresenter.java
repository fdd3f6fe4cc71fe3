/*
 * Shows a SpacerItem as a blank view. Its height is the item's size in 8dp steps converted to
 * pixels, and it spans the parent's full width.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Shows a spacer item: empty space of its height. */
public final class SpacerPresenter implements BindableItem {
    private final View view;

    public SpacerPresenter(Context context) {
        // The one view is created here and reused for every bind.
        view = new View(context);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void bind(InteractionContext interactionContext, Object model) {
        SpacerItem spacer = (SpacerItem) model;
        // For example, size 3 at density 2.0 gives 3 × 8 × 2.0 = 48 px.
        int height = Math.round(spacer.size * 8 * view.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    /**
     * The height stays as set until the next bind.
     */
    @Override
    public void unbind(ItemUnbindEvent itemUnbindEvent) {
    }
}
