package unnamed;

/** Stand-in for the lifecycle library's Lifecycle.State, under the name callers use. */
public enum LifecycleState {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    public boolean isAtLeast(LifecycleState state) {
        return compareTo(state) >= 0;
    }
}
