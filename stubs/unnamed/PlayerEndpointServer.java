package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The server's player endpoints: the queue a watch request starts, and what a song shows while it plays. */
public final class PlayerEndpointServer {
    private final MusicServer server;

    public PlayerEndpointServer(MusicServer server) {
        this.server = server;
    }

    /** Song rows of an album or playlist page: a tap plays the list from the song. */
    static List<Object> fromList(List<Object> rows, String listId) {
        for (Object row : rows) ((WatchEndpoint) WatchEndpointExtensions.watchEndpoint.get(((ListItemData) row).renderer.action)).playlistId = listId;
        return rows;
    }

    /** The queue: the playlist's or album's songs when the song is among them, else the song alone. */
    public synchronized List<MusicServer.Song> queue(String videoId, String listId) {
        MusicServer.Song song = server.song(videoId);
        if (song == null) throw new MusicServer.NotFoundException(videoId);
        List<MusicServer.Song> songs = new ArrayList<>();
        if (listId != null && server.playlists.containsKey(listId)) songs.addAll(server.playlistSongs(server.playlists.get(listId)));
        if (listId != null && server.albums.containsKey(listId)) songs.addAll(server.albums.get(listId).songs);
        return songs.contains(song) ? songs : List.of(song);
    }

    /** The title of the list the queue plays from; the song's album for a song alone. */
    public synchronized String containerTitle(String videoId, String listId) {
        if (listId != null && server.playlists.containsKey(listId)) return server.playlists.get(listId).title;
        if (listId != null && server.albums.containsKey(listId)) return server.albums.get(listId).title;
        return server.song(videoId).album.title;
    }

    /** What the playing song shows: its title, "title • artist", its artist, and the like badge when liked. */
    public synchronized NowPlayingInfo nowPlaying(String videoId, String containerTitle) {
        MusicServer.Song song = server.song(videoId);
        if (song == null) throw new MusicServer.NotFoundException(videoId);
        List<Object> badges = new ArrayList<>();
        if (server.likes.contains(videoId)) {
            Icon icon = new Icon();
            icon.iconType = IconType.LIKE.ordinal();
            IconBadgeRenderer badge = new IconBadgeRenderer();
            badge.badgeCase = 3;
            badge.badge = icon;
            badges.add(badge);
        }
        return new NowPlayingInfo(videoId, SpannedTextUtil.fromString(song.title), song.title + " \u2022 " + song.artist.name,
                SpannedTextUtil.fromString(song.artist.name), badges, containerTitle, song.video);
    }
}
