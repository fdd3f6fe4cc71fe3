package unnamed;

/** A request for a downloads page: the playlist's id (PPSV songs, PPSE episodes, PPSDST smart downloads, or a kept playlist's). */
public final class PlaylistRequest {
    public final String playlistId;

    public PlaylistRequest(String playlistId) {
        this.playlistId = playlistId;
    }
}
