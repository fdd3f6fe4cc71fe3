package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Finds the presenter that the registry holds for a model; null where it holds none. */
public final class PresenterLookup {
    public static Presenter findPresenter(ItemUnbindEvent registry, Object model, ViewGroup parent) {
        int viewType = registry.getViewType(model);
        if (viewType < 0) return null;
        BindableItem item = registry.createItem(viewType, parent);
        return new Presenter() {
            @Override
            public void present(InteractionContext context, Object shown) {
                item.bind(context, shown);
            }

            @Override
            public View getView() {
                return item.getView();
            }
        };
    }
}
