/*
 * Binds a button model to one text view: the constructor gives the view to the controller, and
 * each bind passes the model on and shows the view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/** Shows a server button in its text view through the button's controller. */
public final class ButtonBinder implements BindableBinder {
    private final ButtonController controller;
    private final TextView view;

    public ButtonBinder(ButtonController controller, TextView view) {
        this.controller = controller;
        this.view = view;
        controller.setView(view);
    }

    @Override
    public void bind(InteractionContext interactionContext, Object model) {
        // The model must be a ButtonRenderer, or the cast throws.
        controller.bind((ButtonRenderer) model, interactionContext);
        view.setVisibility(View.VISIBLE);
    }
}
