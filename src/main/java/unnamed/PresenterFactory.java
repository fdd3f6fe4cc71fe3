package unnamed;

import android.view.ViewGroup;

/** Makes the presenter of each item model, through the presenter registry. */
public class PresenterFactory {
    public final ItemUnbindEvent registry;

    public PresenterFactory(ItemUnbindEvent registry) {
        this.registry = registry;
    }

    /** The view type of the model, or -1 when no presenter shows it. */
    public int getViewType(Object model) {
        return registry.getViewType(model);
    }

    /** A page presenter of the options, whose items this factory presents. */
    public PagePresenter create(PresenterOptions options) {
        return new PagePresenter(options, this);
    }

    public BindableItem create(int viewType, ViewGroup parent) {
        return registry.createItem(viewType, parent);
    }
}
