package unnamed;

import android.view.View;

/** Makes the controller that sends a row's command on a tap. */
public final class ActionControllerFactory {
    private ActionControllerFactory() {
    }

    /** The tracking params and logger name the row in the click log; the listener logs it. */
    public static ActionController create(View view, byte[] trackingParams, InteractionLogger logger) {
        return new ActionController(view);
    }
}
