/*
 * Holds one bold white TextView, made in the constructor, and binds a MusicShelfRenderer's title
 * into it; unbind leaves the text as it is.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/** Shows a shelf's title above its rows. */
public final class ShelfTitlePresenter implements BindableItem {
    private final TextView view;

    public ShelfTitlePresenter(Context context) {
        view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        view.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
        view.setTextColor(0xFFFFFFFF);
        // This is 16dp in pixels: at a density of 2.0 it gives 32, with 16 pixels of bottom
        // padding.
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding / 2);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void bind(InteractionContext interactionContext, Object model) {
        // The model must be a MusicShelfRenderer, or the cast throws.
        view.setText(((MusicShelfRenderer) model).title);
    }

    @Override
    public void unbind(ItemUnbindEvent itemUnbindEvent) {
    }
}
