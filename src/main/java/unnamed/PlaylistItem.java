package unnamed;

import java.util.List;
import java.util.Optional;

/** A playlist kept on the device: its id, the episodes of an episode playlist, and its playlist or audio playlist model. */
public final class PlaylistItem {
    private final String id;
    private final List<Object> episodes;
    private final Optional<Object> content;
    /** When it was saved, in milliseconds. */
    public final long savedAt;

    public PlaylistItem(String id, List<Object> episodes, Optional<Object> content, long savedAt) {
        this.id = id;
        this.episodes = episodes;
        this.content = content;
        this.savedAt = savedAt;
    }

    public String id() {
        return id;
    }

    public List<Object> episodes() {
        return episodes;
    }

    public Optional<Object> content() {
        return content;
    }
}
