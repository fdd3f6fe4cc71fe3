package unnamed;

/** The watch page's queue. */
public final class WatchPageQueue {
}
