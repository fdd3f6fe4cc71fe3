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

    /** The menu of the song: its album, its artist, and its radio. */
    public synchronized MenuRenderer menu(String videoId) {
        MusicServer.Song song = server.song(videoId);
        return withRadio(ServerItems.menu("Go to album", song.album.id, "Go to artist", song.artist.id), videoId);
    }

    /** A song's menu, with the item that starts the song's radio. */
    static MenuRenderer withRadio(MenuRenderer menu, String songId) {
        Command command = new Command();
        WatchEndpoint endpoint = new WatchEndpoint(songId);
        endpoint.playlistId = RADIO + songId;
        WatchEndpointExtensions.watchEndpoint.set(command, endpoint);
        menu.items.add(ServerItems.menuItem("Start radio", command));
        return menu;
    }

    /** The start of a radio's list id: the radio of the song whose id follows. */
    public static final String RADIO = "RDAMVM";

    /** The queue: the playlist's or album's songs when the song is among them, else the song alone. */
    public synchronized List<MusicServer.Song> queue(String videoId, String listId) {
        MusicServer.Song song = server.song(videoId);
        if (song == null) throw new MusicServer.NotFoundException(videoId);
        List<MusicServer.Song> songs = new ArrayList<>();
        if (listId != null && server.playlists.containsKey(listId)) songs.addAll(server.playlistSongs(server.playlists.get(listId)));
        if (listId != null && server.albums.containsKey(listId)) songs.addAll(server.albums.get(listId).songs);
        if (listId != null && listId.startsWith(RADIO)) {
            // A radio: the song, its artist's other songs by plays, then the rest of the library by plays.
            songs.add(song);
            List<MusicServer.Song> rest = new ArrayList<>(server.songs.values());
            rest.remove(song);
            rest.sort(java.util.Comparator.comparing((MusicServer.Song each) -> each.artist != song.artist).thenComparing(each -> -each.plays));
            songs.addAll(rest);
        }
        return songs.contains(song) ? songs : List.of(song);
    }

    /** The title of the list the queue plays from; the song's album for a song alone. */
    public synchronized String containerTitle(String videoId, String listId) {
        if (listId != null && server.playlists.containsKey(listId)) return server.playlists.get(listId).title;
        if (listId != null && server.albums.containsKey(listId)) return server.albums.get(listId).title;
        if (listId != null && listId.startsWith(RADIO)) return server.song(videoId).title + " radio";
        return server.song(videoId).album.title;
    }

    /** A song's likes: one listener in ten likes a song, and the user's own like; its type and the user's status. */
    public synchronized MusicVideoLikeInfo likeInfo(String videoId) {
        MusicServer.Song song = server.song(videoId);
        if (song == null) return null;
        boolean liked = server.likes.contains(videoId);
        return new MusicVideoLikeInfo(MusicVideoType.MUSIC_VIDEO_TYPE_ATV, song.plays / 10 + (liked ? 1 : 0),
                liked ? LikeStatus.LIKE : server.dislikes.contains(videoId) ? LikeStatus.DISLIKE : LikeStatus.INDIFFERENT);
    }

    /** Likes, dislikes, or takes back the like or dislike of the song. */
    public synchronized void setLikeStatus(String videoId, LikeStatus status) {
        server.setLiked(videoId, status == LikeStatus.LIKE);
        server.dislikes.remove(videoId);
        if (status == LikeStatus.DISLIKE) server.dislikes.add(videoId);
    }

    /** The song rows of the songs, as the server's pages show them. */
    public synchronized List<Object> rows(List<String> videoIds) {
        List<Object> rows = new ArrayList<>();
        for (String id : videoIds) rows.add(ServerItems.song(server, server.song(id)));
        return rows;
    }

    /** What the playing song shows: its title, its subtitle (the artist line), its artist, and the like badge when liked. */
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
        NowPlayingInfo info = new NowPlayingInfo(videoId, SpannedTextUtil.fromString(song.title), song.artist.name,
                SpannedTextUtil.fromString(song.artist.name), badges, containerTitle, song.video);
        info.color = song.album.color;
        return info;
    }
}
