package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's server: one in-process library of songs, albums, artists and playlists,
 * with the user's likes, play history and play counts. Each browse answer is computed from it
 * (home shelves, library tabs, charts, artist, album and playlist pages), links resolve to the
 * pages it holds, and a request that changes something (a like, a play, a new or deleted
 * playlist) changes it.
 */
public final class MusicServer {
    /** A song of the library. */
    public static final class Song {
        public final String id;
        public final String title;
        public final Artist artist;
        public final Album album;
        public final int seconds;
        public int plays;
        /** Whether the song has a music video, which the player can switch to. */
        public boolean video;

        Song(String id, String title, Artist artist, Album album, int seconds, int plays) {
            this.id = id;
            this.title = title;
            this.artist = artist;
            this.album = album;
            this.seconds = seconds;
            this.plays = plays;
        }
    }

    /** An album of one artist. */
    public static final class Album {
        public final String id;
        public final String title;
        public final Artist artist;
        public final int year;
        public final int color;
        public final List<Song> songs = new ArrayList<>();

        Album(String id, String title, Artist artist, int year, int color) {
            this.id = id;
            this.title = title;
            this.artist = artist;
            this.year = year;
            this.color = color;
        }
    }

    /** An artist. */
    public static final class Artist {
        public final String id;
        public final String name;
        public final String description;
        public final int subscribers;
        public final int color;

        Artist(String id, String name, String description, int subscribers, int color) {
            this.id = id;
            this.name = name;
            this.description = description;
            this.subscribers = subscribers;
            this.color = color;
        }
    }

    /** A playlist of the user's. */
    public static final class Playlist {
        public final String id;
        public final String title;
        public final List<Song> songs = new ArrayList<>();

        Playlist(String id, String title) {
            this.id = id;
            this.title = title;
        }
    }

    /** Raised when a request names something the library does not hold. */
    public static final class NotFoundException extends RuntimeException {
        NotFoundException(String what) {
            super("Not found: " + what);
        }
    }

    public final Map<String, Artist> artists = new LinkedHashMap<>();
    public final Map<String, Album> albums = new LinkedHashMap<>();
    public final Map<String, Song> songs = new LinkedHashMap<>();
    public final Map<String, Playlist> playlists = new LinkedHashMap<>();
    /** Liked song ids, most recent first. */
    public final List<String> likes = new ArrayList<>();
    /** Disliked song ids. */
    public final List<String> dislikes = new ArrayList<>();
    /** Whether the user went through onboarding; a new user's home is the taste picker. */
    public boolean onboarded = true;
    /** The ids of the artists the user is subscribed to. */
    public final java.util.Set<String> subscriptions = new java.util.LinkedHashSet<>();
    /** Played song ids, most recent first. */
    public final List<String> history = new ArrayList<>();
    /** The live stream and its chat. */
    public final LiveChatServer liveChat = new LiveChatServer();
    /** The languages of each song's subtitle tracks; a song missing here has none. */
    public final Map<String, List<String>> captions = new java.util.HashMap<>();
    private int nextPlaylist = 1;
    /** The experiment flags the server sets for the client: menus open in the contextual sheet on large screens. */
    public final Map<Long, Object> experiments = new java.util.HashMap<>(Map.of(45386415L, true));
    /** The search endpoints, answering from this library. */
    public final SearchServer search = new SearchServer(this);
    public final VoiceSearchServer voice = new VoiceSearchServer(this);
    /** The comments endpoints: reports, surveys and comments. */
    public final CommentsServer comments = new CommentsServer(this);

    public MusicServer() {
        Artist aurora = artist("UCaurora", "Aurora Lane", "Dream pop from the northern coast.", 1200000, 0xFF5C6BC0);
        Artist brass = artist("UCbrass", "The Brass Orchard", "A seven-piece brass band playing funk.", 480000, 0xFFEF6C00);
        Artist cedar = artist("UCcedar", "Cedar & Smoke", "Acoustic folk duo.", 215000, 0xFF6D4C41);
        Album northern = album("MPREnorthern", "Northern Lights", aurora, 2023, 0xFF3949AB);
        Album tides = album("MPREtides", "Tides", aurora, 2021, 0xFF1E88E5);
        Album groove = album("MPREgroove", "Orchard Groove", brass, 2022, 0xFFF57C00);
        Album embers = album("MPREembers", "Embers", cedar, 2024, 0xFF8D6E63);
        song("s1", "Polar Night", northern, 214, 930);
        song("s2", "Glass Harbour", northern, 187, 1210);
        song("s3", "Slow Aurora", northern, 242, 560);
        song("s4", "Undertow", tides, 201, 780);
        song("s5", "Salt and Silver", tides, 226, 410);
        song("s6", "Horn Section Sunday", groove, 198, 1540);
        song("s7", "Trombone Weather", groove, 233, 870);
        song("s8", "Kindling", embers, 176, 330);
        song("s9", "Woodsmoke Waltz", embers, 208, 640);
        Playlist favourites = playlist("Evening favourites");
        favourites.songs.add(songs.get("s2"));
        favourites.songs.add(songs.get("s6"));
        favourites.songs.add(songs.get("s9"));
        playlist("Road trip");
        captions.put("s4", List.of("English", "Spanish"));
        captions.put("s1", List.of("English"));
        history.add("s6");
        history.add("s2");
        history.add("s8");
        likes.add("s2");
        liveChat.stream = new Song(liveChat.videoId, liveChat.title, aurora, new Album("MPRElive", "Live", aurora, 2026, 0xFF5C6BC0), 3600, 0);
        songs.get("s1").video = true;
        songs.get("s6").video = true;
    }

    private Artist artist(String id, String name, String description, int subscribers, int color) {
        Artist artist = new Artist(id, name, description, subscribers, color);
        artists.put(id, artist);
        return artist;
    }

    private Album album(String id, String title, Artist artist, int year, int color) {
        Album album = new Album(id, title, artist, year, color);
        albums.put(id, album);
        return album;
    }

    private void song(String id, String title, Album album, int seconds, int plays) {
        Song song = new Song(id, title, album.artist, album, seconds, plays);
        album.songs.add(song);
        songs.put(id, song);
    }

    // Requests that change the library.

    /** Creates a playlist and answers its id. */
    public synchronized Playlist playlist(String title) {
        Playlist playlist = new Playlist("VLPL" + nextPlaylist++, title);
        playlists.put(playlist.id, playlist);
        return playlist;
    }

    public synchronized void addToPlaylist(String playlistId, String songId) {
        Playlist playlist = playlists.get(playlistId);
        Song song = songs.get(songId);
        if (playlist == null || song == null) throw new NotFoundException(playlistId + "/" + songId);
        playlist.songs.add(song);
    }

    /** Likes the song, or takes the like back. */
    public synchronized void setLiked(String songId, boolean liked) {
        if (!songs.containsKey(songId)) throw new NotFoundException(songId);
        likes.remove(songId);
        if (liked) likes.add(0, songId);
    }

    /** The ids of the artists a new user picked in onboarding. */
    public final List<String> pickedArtists = new ArrayList<>();

    /** Keeps the artists a new user picked: the user went through onboarding. */
    public synchronized void pickArtists(List<String> artistIds) {
        pickedArtists.addAll(artistIds);
        onboarded = true;
    }

    /** The order a playlist's songs are listed in, by playlist id: 0 as added, 1 by title. */
    public final Map<String, Integer> playlistOrders = new java.util.HashMap<>();

    public synchronized void removeFromPlaylist(String playlistId, String songId) {
        Playlist playlist = playlists.get(playlistId);
        if (playlist == null || !playlist.songs.removeIf(song -> song.id.equals(songId))) throw new NotFoundException(playlistId + "/" + songId);
    }

    /** Sets the order the playlist's songs are listed in. */
    public synchronized void setPlaylistOrder(String playlistId, int order) {
        if (!playlists.containsKey(playlistId)) throw new NotFoundException(playlistId);
        playlistOrders.put(playlistId, order);
    }

    /** The playlist's songs, in its order. */
    public synchronized List<Song> playlistSongs(Playlist playlist) {
        List<Song> result = new ArrayList<>(playlist.songs);
        if (playlistOrders.getOrDefault(playlist.id, 0) == 1) result.sort(Comparator.comparing((Song song) -> song.title));
        return result;
    }

    /** Subscribes to the artist, or takes the subscription back. */
    public synchronized void setSubscribed(String artistId, boolean subscribed) {
        if (!artists.containsKey(artistId)) throw new NotFoundException(artistId);
        if (subscribed) {
            subscriptions.add(artistId);
        } else {
            subscriptions.remove(artistId);
        }
    }

    /** Records a play: the song moves to the top of the history and counts one more play. */
    public synchronized void play(String songId) {
        // The live stream plays, but counts in no list.
        if (songId.equals(liveChat.videoId)) return;
        Song song = songs.get(songId);
        if (song == null) throw new NotFoundException(songId);
        song.plays++;
        history.remove(songId);
        history.add(0, songId);
    }

    // Queries.

    public synchronized List<Song> recentlyPlayed() {
        List<Song> result = new ArrayList<>();
        for (String id : history) result.add(songs.get(id));
        return result;
    }

    public synchronized List<Song> liked() {
        List<Song> result = new ArrayList<>();
        for (String id : likes) result.add(songs.get(id));
        return result;
    }

    /** The songs by plays, most first. */
    public synchronized List<Song> chart() {
        List<Song> result = new ArrayList<>(songs.values());
        result.sort(Comparator.comparingInt((Song song) -> song.plays).reversed());
        return result;
    }

    /** The albums, newest first. */
    public synchronized List<Album> newReleases() {
        List<Album> result = new ArrayList<>(albums.values());
        result.sort(Comparator.comparingInt((Album album) -> album.year).reversed());
        return result;
    }

    /** An artist's songs by plays, most first. */
    public synchronized List<Song> topSongs(Artist artist) {
        List<Song> result = new ArrayList<>();
        for (Song song : chart()) {
            if (song.artist == artist) result.add(song);
        }
        return result;
    }

    public synchronized List<Album> albumsOf(Artist artist) {
        List<Album> result = new ArrayList<>();
        for (Album album : albums.values()) {
            if (album.artist == artist) result.add(album);
        }
        return result;
    }

    /**
     * The browse id of the page a link opens: /browse/ID, /channel/ID, /playlist?list=ID, or
     * null when the link names no page the library holds.
     */
    public synchronized String resolveUrl(String url) {
        android.net.Uri uri = android.net.Uri.parse(url);
        List<String> path = uri.getPathSegments();
        String id = null;
        if (path.size() == 2 && ("browse".equals(path.get(0)) || "channel".equals(path.get(0)))) {
            id = path.get(1);
        } else if (path.size() == 1 && "playlist".equals(path.get(0)) && uri.getQueryParameter("list") != null) {
            id = "VL" + uri.getQueryParameter("list");
        }
        return id != null && hasPage(id) ? id : null;
    }

    /** The song of the id: the library's, or the live stream. */
    public synchronized Song song(String id) {
        return id.equals(liveChat.videoId) ? liveChat.stream : songs.get(id);
    }

    /** Whether the library holds the page. */
    public synchronized boolean hasPage(String browseId) {
        return browseId.startsWith("FEmusic_") || artists.containsKey(browseId) || albums.containsKey(browseId) || playlists.containsKey(browseId);
    }
}
