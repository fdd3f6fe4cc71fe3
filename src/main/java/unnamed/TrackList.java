package unnamed;

import java.util.List;

/** A song's subtitle tracks (their languages) and the one shown, none when subtitles are off. */
public final class TrackList {
    public final List<String> languages;
    public String selected;

    public TrackList(List<String> languages) {
        this.languages = languages;
    }
}
