package unnamed;

import android.widget.TextView;

/** Shows a server button in a text view; a tap goes to the click handler when one is set, else runs the button's command. */
public final class ButtonController {
    private TextView view;
    private final AccountProvider router;
    private ButtonRenderer button;
    public ButtonClickHandler clickHandler;

    public ButtonController(TextView view, AccountProvider router) {
        this(router);
        setView(view);
    }

    /** A controller whose view a binder gives it later. */
    public ButtonController(AccountProvider router) {
        this.router = router;
    }

    /** Shows the button in the view; a tap on it runs the button. */
    public void setView(TextView view) {
        this.view = view;
        view.setOnClickListener(clicked -> {
            if (clickHandler != null) clickHandler.onClick();
            else if (button != null && button.command != null) router.navigate(button.command, null);
        });
    }

    public void bind(ButtonRenderer button, Object interactionContext) {
        this.button = button;
        view.setText(button == null ? "" : SpannedTextUtil.toSpanned(button.text));
    }
}
