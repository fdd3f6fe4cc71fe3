/*
 * Snapshots the app's player for widgets. current() reads the active peer's now-playing store and
 * engine once, then freezes the title, byline, skip availability, art and a state code into final
 * fields that the getters return.
 */
package unnamed;

/** What the widgets show of the app's player: the song, its byline and art, and the player's state. */
public final class PlayerData {
    private final String title;
    private final String byline;
    private final boolean hasNext;
    private final boolean hasPrevious;
    private final ProfilePhotoRenderer thumbnails;
    private final int playerState;

    public PlayerData(String title, String byline, boolean hasNext, boolean hasPrevious, ProfilePhotoRenderer thumbnails, int playerState) {
        this.title = title;
        this.byline = byline;
        this.hasNext = hasNext;
        this.hasPrevious = hasPrevious;
        this.thumbnails = thumbnails;
        this.playerState = playerState;
    }

    /** The player's data now: state 1 plays, 2 paused, 3 ended (replay), 5 nothing to play. */
    public static PlayerData current() {
        MusicActivityPeer peer = ActivePlayer.peer;
        ProfilePhotoRenderer thumbnails = new ProfilePhotoRenderer();
        NowPlayingInfo info = peer == null ? null : (NowPlayingInfo) peer.nowPlayingStore.getCurrent().orElse(null);
        // Empty snapshot: null texts, no skips, empty thumbnails and state 5.
        if (info == null || peer.playerEngine.current() == null) {
            return new PlayerData(null, null, false, false, thumbnails, 5);
        }
        PlayerEngine engine = peer.playerEngine;
        MusicServer.Song song = peer.server.songs.get(info.videoId);
        // A song id missing from the server's map leaves the thumbnails empty instead of failing.
        if (song != null) thumbnails.thumbnails.add(new ThumbnailDetails("", song.album.color));
        // Ended means paused on the last track at or past its end. For example, a 180000 ms last
        // track paused at 180000 gives state 3, while the same track paused at 90000 gives 2.
        boolean ended = !engine.isPlaying() && !engine.hasNext() && engine.position() >= engine.current().durationMs;
        int state = engine.isPlaying() ? 1 : ended ? 3 : 2;
        // hasPrevious is true only past the first index, not merely when a track is loaded.
        return new PlayerData(info.getTitle().text, info.getArtist().text, engine.hasNext(), engine.index > 0, thumbnails, state);
    }

    public String getTitle() {
        return title;
    }

    public String getByline() {
        return byline;
    }

    public boolean hasNext() {
        return hasNext;
    }

    public boolean hasPrevious() {
        return hasPrevious;
    }

    public ThumbnailPicker getThumbnails() {
        return new ThumbnailPicker(thumbnails);
    }

    /** The player's state code that the widgets draw by. */
    public int getTrackCount() {
        // Returns the state code from current(), not a number of tracks.
        return playerState;
    }
}
