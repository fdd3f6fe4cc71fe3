package unnamed;

import android.view.ViewGroup;

/** Makes the presenter of a page's model through the presenter registry; none where no presenter shows it. */
public final class RendererFactory {
    private RendererFactory() {
    }

    public static BindableItem create(ItemUnbindEvent registry, Object model, ViewGroup parent) {
        int viewType = registry.getViewType(model);
        return viewType < 0 ? null : registry.createItem(viewType, parent);
    }
}
