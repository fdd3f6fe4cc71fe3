package unnamed;

/** A block that answers the downloads pages' requests: a playlist's, and a track's. */
public abstract class MusicBlockBase {
    public abstract void onPlaylistRequest(PlaylistRequest request, ResponseCallback callback);

    public abstract void onTracksRequest(TracksRequest request, ResponseCallback callback);
}
