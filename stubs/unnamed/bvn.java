package unnamed;

/** Stand-in for the lifecycle library's Lifecycle.State, under its short name. */
public enum bvn {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    /** Whether this state is at least the given one. */
    public final boolean a(bvn state) {
        return compareTo(state) >= 0;
    }
}
