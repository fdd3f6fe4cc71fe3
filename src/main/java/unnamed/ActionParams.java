package unnamed;

import java.util.Map;

/** What a tap on a row sends: its command, through the router, with the page's arguments. */
public final class ActionParams {
    public final AccountProvider router;
    public final ItemAction action;
    public final Map args;

    private ActionParams(AccountProvider router, InteractionLogger logger, ItemAction action, Map args) {
        this.router = router;
        this.action = action;
        this.args = args;
    }

    public static ActionParams create(AccountProvider router, InteractionLogger logger, ItemAction action, Map args) {
        return new ActionParams(router, logger, action, args);
    }

    /** Sends the command; a row without one sends nothing. */
    public void send() {
        if (action != null && router != null) {
            router.navigate(action, args);
        }
    }
}
