package unnamed;

/** Why a page loads. */
public enum LoadType {
    INITIAL,
    RELOAD
}
