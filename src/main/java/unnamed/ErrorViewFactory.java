package unnamed;

import android.view.View;

/** Makes the player's error view on its root view. */
public final class ErrorViewFactory {
    public ErrorView create(InteractionLogger logger, View root, ErrorListener listener) {
        return new ErrorView(root);
    }
}
