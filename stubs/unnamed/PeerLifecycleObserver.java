package unnamed;

/** Stand-in for the maker's peer library's observer that hands a fragment's lifecycle on to its peer's registry. */
public final class PeerLifecycleObserver {
    public final FragmentHelper helper;
    public final LifecycleRegistry registry;

    public PeerLifecycleObserver(FragmentHelper helper, LifecycleRegistry registry) {
        this.helper = helper;
        this.registry = registry;
    }
}
