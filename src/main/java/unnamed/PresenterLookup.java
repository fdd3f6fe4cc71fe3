package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Finds the presenter that the registry holds for a model; null where it holds none. */
public final class PresenterLookup {
    public static Presenter findPresenter(ItemUnbindEvent registry, Object model, ViewGroup parent) {
        BindableItem item = RendererFactory.create(registry, model, parent);
        if (item == null) return null;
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
