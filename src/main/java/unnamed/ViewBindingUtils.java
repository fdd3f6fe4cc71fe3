package unnamed;

import anddea.youtube.music.R;

import android.view.View;
import android.view.ViewGroup;

/** Makes the presenter of a model through the registry, and keeps it on its view to be unbound. */
public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    /** A new presenter of the model, or null when the registry has none for it. */
    public static BindableItem createPresenter(ItemUnbindEvent registry, Object model, ViewGroup parent) {
        return registry.createItem(registry.getViewType(model), parent);
    }

    /** Keeps the presenter, and the view type tag it was made for, on its view. */
    public static void bindView(View view, BindableItem presenter, Object tag) {
        view.setTag(R.id.bound_presenter, presenter);
        view.setTag(R.id.bound_presenter_type, tag);
    }
}
