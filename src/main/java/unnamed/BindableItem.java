package unnamed;

import android.view.View;

/** A presenter of one item model: its view, bound to a model with the context it is shown in. */
public interface BindableItem {
    View getView();

    /** Shows the model in the view. */
    void bind(InteractionContext interactionContext, Object model);

    /** Lets go of what the last bind set up, so the view can be bound again. */
    void unbind(ItemUnbindEvent itemUnbindEvent);

    /** Shows the model: binds it. */
    default void present(InteractionContext interactionContext, Object model) {
        bind(interactionContext, model);
    }
}
