package unnamed;

import anddea.youtube.music.R;

import android.content.Context;

/** The text under a kept playlist's title: its kind and how many songs it has. */
public final class PlaylistLabels {
    private final Context context;

    public PlaylistLabels(Context context) {
        this.context = context;
    }

    public String describeAudio(AudioPlaylistModel model) {
        return describe(R.string.album_label, model.getTrackCount());
    }

    public String describePlaylist(PlaylistModel model) {
        return describe(R.string.playlist_label, model.getTrackCount());
    }

    private String describe(int kind, int songs) {
        return context.getString(kind) + " \u2022 " + context.getResources().getQuantityString(R.plurals.song_count, songs, songs);
    }
}
