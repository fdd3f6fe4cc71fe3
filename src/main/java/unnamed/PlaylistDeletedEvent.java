package unnamed;

import java.util.Optional;

/** Posted when the server has deleted a playlist. */
public final class PlaylistDeletedEvent {
    public final Optional tag;
    public final String playlistId;

    public PlaylistDeletedEvent(Optional tag, String playlistId) {
        this.tag = tag;
        this.playlistId = playlistId;
    }
}
