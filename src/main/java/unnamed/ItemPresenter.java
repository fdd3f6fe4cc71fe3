package unnamed;

import android.view.View;

/** Presents a model in its view. */
public interface ItemPresenter {
    void present(InteractionContext interactionContext, Object model);

    View getView();
}
