package unnamed;

/** The tabs of the search page: where a search looks. */
public enum SearchTab {
    MUSIC_SEARCH_CATALOG,
    MUSIC_SEARCH_DOWNLOADS,
    MUSIC_SEARCH_SIDELOADED
}
