package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The rows of a song's subtitle tracks, one per language. */
public final class TrackItems {
    private TrackItems() {
    }

    public static List<Object> createItems(TrackList tracks, String locale) {
        return new ArrayList<>(tracks.languages);
    }
}
