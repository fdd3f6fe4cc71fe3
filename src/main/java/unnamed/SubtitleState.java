package unnamed;

import android.content.Context;

/** The subtitles of the song that plays: its tracks (none when it has none) and the one shown. */
public final class SubtitleState {
    public final Context context;
    public final TrackList tracks;
    public FallbackItems fallbackItems;

    public SubtitleState(Context context, TrackList tracks) {
        this.context = context;
        this.tracks = tracks;
    }

    public boolean hasTracks() {
        return !tracks.languages.isEmpty();
    }

    /** The language shown, or null when subtitles are off. */
    public String getLocale() {
        return tracks.selected;
    }
}
