package unnamed;

/** Where a page's load stands. */
public enum LoadState {
    LOADING,
    LOADED,
    ERROR,
    CANCELED
}
