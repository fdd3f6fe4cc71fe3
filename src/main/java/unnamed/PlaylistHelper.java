package unnamed;

import anddea.youtube.music.R;

/** What the device's playlists share: the icon of an automatic playlist. */
public final class PlaylistHelper {
    public static final int DEFAULT_ICON = R.drawable.auto_playlist_icon;

    private PlaylistHelper() {}
}
