package unnamed;

/** A page of the library's lists: playlists, songs, albums or artists. */
public final class PlaylistFragment extends DetailBrowseFragment {
    @Override
    public String getBrowseId() {
        return "music_android_library";
    }
}
