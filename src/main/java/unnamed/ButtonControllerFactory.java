package unnamed;

import android.widget.TextView;

/** Makes the controllers of server buttons, whose commands go to the router. */
public final class ButtonControllerFactory {
    private final AccountProvider router;

    public ButtonControllerFactory(AccountProvider router) {
        this.router = router;
    }

    public ButtonController create(TextView view) {
        return new ButtonController(view, router);
    }
}
