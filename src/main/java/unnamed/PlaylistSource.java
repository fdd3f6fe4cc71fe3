package unnamed;

import java.util.List;
import java.util.Optional;

/** The playlists of a section: two lists of PlaylistItem and, if any, one more item. */
public interface PlaylistSource {
    List<PlaylistItem> firstItems();

    List<PlaylistItem> secondItems();

    Optional<PlaylistItem> currentItem();
}
