package unnamed;

/** Controls the watch page. */
public final class WatchController {
}
