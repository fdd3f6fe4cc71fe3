package unnamed;

/**
 * Stand-in for the maker's peer library's observer that hands a fragment's lifecycle on to its peer's registry;
 * the stand-in registry sends no lifecycle events, so there is nothing to hand on.
 */
public final class PeerLifecycleObserver {
    public PeerLifecycleObserver(FragmentHelper helper, LifecycleRegistry registry) {
    }
}
