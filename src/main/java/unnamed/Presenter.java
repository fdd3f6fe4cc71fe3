package unnamed;

import android.view.View;

/** Shows one model in its view. */
public interface Presenter {
    void present(InteractionContext context, Object model);

    View getView();
}
