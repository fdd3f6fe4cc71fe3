package unnamed;

/** A playlist kept on the device: its name and how many tracks it has. */
public final class PlaylistModel {
    public final PlaylistName name;
    private final int trackCount;

    public PlaylistModel(PlaylistName name, int trackCount) {
        this.name = name;
        this.trackCount = trackCount;
    }

    public int getTrackCount() {
        return trackCount;
    }

    public String getPlaylistId() {
        return name.playlistId;
    }

    /** Whether the playlist holds a podcast's episodes. */
    public boolean isPodcast() {
        return PlaylistHelper.isEpisodePlaylist(name.playlistId);
    }
}
