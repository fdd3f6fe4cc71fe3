package unnamed;

/** Stand-in for the maker's peer library's start: peered fragments are made on the main thread. */
public final class PeerSupport {
    private PeerSupport() {
    }

    public static void init() {
        ThreadChecks.checkMainThread();
    }
}
