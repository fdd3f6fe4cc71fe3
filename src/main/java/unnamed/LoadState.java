package unnamed;

/** Where a page's load stands. */
public enum LoadState {
    /** Not asked for yet. */
    NEW,
    LOADING,
    LOADED,
    ERROR,
    CANCELED
}
