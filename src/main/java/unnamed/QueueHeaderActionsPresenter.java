/*
 * Turns a queue header's button renderers into a horizontal row of text buttons, one freshly
 * inflated button presenter per renderer, in renderer order.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Shows the queue header's actions as a row of buttons; a tap sends the button's command. */
public final class QueueHeaderActionsPresenter {
    public final LinearLayout view;
    private final TextButtonPresenterFactory buttons;

    public QueueHeaderActionsPresenter(Context context, TextButtonPresenterFactory buttons) {
        this.view = new LinearLayout(context);
        this.buttons = buttons;
    }

    public void present(InteractionContext interactionContext, QueueHeaderActionsRenderer renderer) {
        // Clearing first lets present run again on the same view without stacking old buttons; an
        // empty button list leaves the row empty.
        view.removeAllViews();
        for (ButtonRenderer button : renderer.buttons) {
            TextButtonPresenter presenter = buttons.create(android.view.LayoutInflater.from(view.getContext()).inflate(anddea.youtube.music.R.layout.generic_button_text_item, null), null, null, null, false);
            presenter.bindRenderer(interactionContext, button);
            view.addView(presenter.view);
        }
    }
}
