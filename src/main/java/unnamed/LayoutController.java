package unnamed;

/** Lays a page out for the width it has. */
public final class LayoutController {
    /** Hears the watch-while layout move; none once the player is dismissed. */
    public WatchWhileCallback listener;
}
