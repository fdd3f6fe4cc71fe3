/*
 * Binds a ButtonProto to a given TextView. Bind sets the text and, if the button has a command, a
 * click listener that navigates through the router with an empty map; unbind removes the listener
 * so a reused view sends nothing.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/** Shows one button of a row (a swipe action): its text, and a tap sends its command. */
public final class ChildPresenter implements BindableItem {
    public final TextView view;
    private final AccountProvider router;

    ChildPresenter(TextView view, AccountProvider router) {
        this.view = view;
        this.router = router;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void bind(InteractionContext interactionContext, Object model) {
        // A model that is not a ButtonProto throws ClassCastException here.
        ButtonProto button = (ButtonProto) model;
        view.setText(SpannedTextUtil.toSpanned(button.text));
        // A button with no command gets a null listener, which also clears one left by an earlier
        // bind.
        view.setOnClickListener(button.command == null ? null : v -> router.navigate(button.command, new java.util.HashMap()));
    }

    @Override
    public void unbind(ItemUnbindEvent itemUnbindEvent) {
        view.setOnClickListener(null);
    }
}
