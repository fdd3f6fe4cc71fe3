package unnamed;

import anddea.youtube.music.R;

/** What the device's playlists share: the icon of an automatic playlist, and how their counts read. */
public final class PlaylistHelper {
    public static final int DEFAULT_ICON = R.drawable.auto_playlist_icon;
    public final android.content.Context context;
    public final java.text.NumberFormat countFormatter = java.text.NumberFormat.getIntegerInstance();

    public PlaylistHelper(android.content.Context context) {
        this.context = context;
    }

    /** Whether the id is a podcast episode playlist's ("PPE" and a show's id, or the kept episodes "PPSE"). */
    public static boolean isEpisodePlaylist(String playlistId) {
        return playlistId.startsWith("PPE") || playlistId.equals("PPSE");
    }
}
