package unnamed;

/** Takes over a browse response that sends the user elsewhere; no response here does. */
public class NavigationHandler {
    /** Whether it took the response; it then runs the callback once the page rendered. */
    public boolean handleNavigation(BrowseResponse response, Object fragment, Runnable callback) {
        return false;
    }
}
