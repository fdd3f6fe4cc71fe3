package unnamed;

/** The watch page's entity store. */
public final class WatchPageEntityStore {
}
