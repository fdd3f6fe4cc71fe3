package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the server's search endpoints: suggestions, the user's recent searches and search
 * results, computed from the MusicServer's library (songs, albums, artists, playlists). A query
 * that matches nothing is corrected to the closest name in the library, when one is close enough.
 * Each search is kept in the recent searches.
 */
public final class SearchServer {
    /** The answer to a search: the rows found, and the query they were found for when it was corrected. */
    public static final class Results {
        public final String query;
        public final String correctedQuery;
        public final List<Object> rows;

        Results(String query, String correctedQuery, List<Object> rows) {
            this.query = query;
            this.correctedQuery = correctedQuery;
            this.rows = rows;
        }
    }

    private final MusicServer server;
    /** The user's searches, most recent first. */
    public final List<String> recentSearches = new ArrayList<>();

    public SearchServer(MusicServer server) {
        this.server = server;
    }

    /** How long the network takes to bring an answer, in milliseconds (the setting search_latency_ms). */
    public long latencyMillis;

    /** The names in the library that contain the query: of songs, artists, albums and playlists, at most three of each. */
    public synchronized List<List<String>> suggest(String query) {
        List<List<String>> sections = new ArrayList<>();
        for (List<String> names : nameLists()) sections.add(matching(names, query));
        return sections;
    }

    private static List<String> matching(List<String> names, String query) {
        List<String> result = new ArrayList<>();
        for (String name : names) {
            if (result.size() < 3 && contains(name, query) && !result.contains(name)) result.add(name);
        }
        return result;
    }

    public synchronized List<String> recentSearches() {
        return new ArrayList<>(recentSearches);
    }

    /** The rows of the songs, artists, albums and playlists that match the query, or, when it may be corrected, match its correction. */
    public synchronized Results search(String query, boolean correct) {
        recentSearches.remove(query);
        recentSearches.add(0, query);
        List<Object> rows = find(query);
        if (!rows.isEmpty() || !correct) return new Results(query, null, rows);
        String corrected = correct(query);
        return corrected == null ? new Results(query, null, rows) : new Results(query, corrected, find(corrected));
    }

    /** The rows of the given songs that match the query, as a search only of them (the downloads) finds them. */
    public synchronized Results searchSongs(String query, Collection<MusicServer.Song> songs) {
        List<Object> rows = new ArrayList<>();
        for (MusicServer.Song song : songs) {
            if (contains(song.title, query) || contains(song.artist.name, query)) rows.add(ServerItems.song(server, song));
        }
        return new Results(query, null, rows);
    }

    /** The rows of the files on the device whose titles match the query. */
    public Results searchFiles(String query, List<String> titles) {
        List<Object> rows = new ArrayList<>();
        for (String title : titles) {
            if (contains(title, query)) rows.add(new ListItemData(ServerItems.row(title, "Device file", 0, null)));
        }
        return new Results(query, null, rows);
    }

    private List<Object> find(String query) {
        List<Object> rows = new ArrayList<>();
        for (MusicServer.Artist artist : server.artists.values()) {
            if (contains(artist.name, query)) rows.add(ServerItems.artist(artist));
        }
        rows.addAll(searchSongs(query, server.songs.values()).rows);
        for (MusicServer.Album album : server.albums.values()) {
            if (contains(album.title, query)) rows.add(ServerItems.album(album));
        }
        for (MusicServer.Playlist playlist : server.playlists.values()) {
            if (contains(playlist.title, query)) rows.add(ServerItems.playlist(playlist));
        }
        return rows;
    }

    /** The word of the library's names closest to the query: at most a third of its letters differ. */
    private String correct(String query) {
        String best = null;
        int bestDistance = Math.max(1, query.length() / 3) + 1;
        for (String name : names()) {
            for (String word : name.split("[ &]+")) {
                int distance = distance(word.toLowerCase(Locale.ROOT), query.trim().toLowerCase(Locale.ROOT));
                if (distance < bestDistance) {
                    best = word;
                    bestDistance = distance;
                }
            }
        }
        return best;
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (List<String> kind : nameLists()) names.addAll(kind);
        return names;
    }

    /** The names of the songs, artists, albums and playlists. */
    private List<List<String>> nameLists() {
        List<List<String>> lists = new ArrayList<>();
        for (int i = 0; i < 4; i++) lists.add(new ArrayList<>());
        for (MusicServer.Song song : server.songs.values()) lists.get(0).add(song.title);
        for (MusicServer.Artist artist : server.artists.values()) lists.get(1).add(artist.name);
        for (MusicServer.Album album : server.albums.values()) lists.get(2).add(album.title);
        for (MusicServer.Playlist playlist : server.playlists.values()) lists.get(3).add(playlist.title);
        return lists;
    }

    private static boolean contains(String name, String query) {
        return !query.trim().isEmpty() && name.toLowerCase(Locale.ROOT).contains(query.trim().toLowerCase(Locale.ROOT));
    }

    /** The edit distance between the two words. */
    private static int distance(String a, String b) {
        int[] row = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) row[j] = j;
        for (int i = 1; i <= a.length(); i++) {
            int diagonal = row[0];
            row[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                int above = row[j];
                row[j] = Math.min(Math.min(row[j] + 1, row[j - 1] + 1), diagonal + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1));
                diagonal = above;
            }
        }
        return row[b.length()];
    }
}
