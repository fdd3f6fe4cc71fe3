package unnamed;

import java.util.Set;

/** The browse ids of the library's pages, grouped as the library's tabs and selector show them. */
public final class LibraryTabSet {
    private LibraryTabSet() {}

    /** The library's list pages: playlists, songs, albums, artists. */
    public static final Set<String> libraryTabs = Set.of("FEmusic_liked_playlists", "FEmusic_liked_videos", "FEmusic_liked_albums", "FEmusic_library_corpus_track_artists");
    /** The prefixes of artist page ids. */
    public static final Set<String> artistPages = Set.of("UC");
    /** The prefixes of podcast page ids. */
    public static final Set<String> podcastPages = Set.of("MPSP");
    public static final Set<String> libraryBrowseIds = Set.of("FEmusic_library_landing", "FEmusic_liked_playlists", "FEmusic_liked_videos", "FEmusic_liked_albums", "FEmusic_library_corpus_track_artists");
    public static final Set<String> downloadsBrowseIds = Set.of("FEmusic_offline");
    public static final Set<String> uploadsBrowseIds = Set.of("FEmusic_library_privately_owned_landing");
    public static final Set<String> sideloadedBrowseIds = Set.of("FEmusic_library_sideloaded_tracks");

    /** The tag of the child fragment that shows the page. */
    public static String tagFor(String browseId) {
        return "library:" + browseId;
    }
}
