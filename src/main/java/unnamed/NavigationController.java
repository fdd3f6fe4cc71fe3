package unnamed;

/** Opens the pages a section list's rows lead to, with the app's router. */
public final class NavigationController {
    public final AccountProvider router;

    public NavigationController(AccountProvider router) {
        this.router = router;
    }
}
