package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter registry: picks the presenter for each item model that the server sends. Each
 * model class is registered with the factory of its presenter and gets a view type; presenters are
 * unbound with the registry that made them.
 */
public class ItemUnbindEvent {
    /** Makes a presenter whose view goes into the given parent. */
    public interface PresenterFactory {
        BindableItem create(ViewGroup parent);
    }

    private final List<Class<?>> modelTypes = new ArrayList<>();
    private final List<PresenterFactory> factories = new ArrayList<>();

    public final void register(Class<?> modelType, PresenterFactory factory) {
        modelTypes.add(modelType);
        factories.add(factory);
    }

    /** The view type of the model's presenter, or -1 when no presenter shows it. */
    public final int getViewType(Object model) {
        for (int i = 0; i < modelTypes.size(); i++) {
            if (modelTypes.get(i).isInstance(model)) {
                return i;
            }
        }
        return -1;
    }

    /** The tag that a presenter's view keeps of the model it shows: the model's view type. */
    public final Object tagFor(Object model) {
        return getViewType(model);
    }

    /** A new presenter of the view type, or null for -1. */
    public final BindableItem createItem(int viewType, ViewGroup parent) {
        return viewType < 0 ? null : factories.get(viewType).create(parent);
    }
}
