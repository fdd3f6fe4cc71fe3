package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Objects;

/** The player's subtitles: the tracks the server has for the song that plays, and the one chosen. */
public final class SubtitleController {
    private final Context context;
    private final MusicServer server;
    private String songId;
    public SubtitleState state;

    public SubtitleController(Context context, MusicServer server, PlaybackService playback) {
        this.context = context;
        this.server = server;
        load(null);
        playback.listeners.add(flags -> load(playback.getCurrentVideoId()));
    }

    /** A new song starts with subtitles off. */
    private void load(String id) {
        if (state != null && Objects.equals(id, songId)) return;
        songId = id;
        state = new SubtitleState(context, new TrackList(id == null ? Collections.emptyList() : server.captions.getOrDefault(id, Collections.emptyList())));
    }

    /** Shows the language's track; null turns subtitles off. */
    public void select(String language) {
        state.tracks.selected = language;
    }
}
