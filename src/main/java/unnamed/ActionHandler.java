package unnamed;

/** Runs the commands of a section list's rows through the command router. */
public final class ActionHandler {
    public final AccountProvider router;

    public ActionHandler(AccountProvider router) {
        this.router = router;
    }
}
