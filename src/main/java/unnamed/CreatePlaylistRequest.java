/*
 * Holds a create-playlist request's title, privacy status and first video ids; of() fills a fresh
 * instance, whose defaults are an empty title, privacy 0 and no songs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The request that creates a playlist: its title, privacy and first songs. */
public final class CreatePlaylistRequest extends ExtensionRegistry implements java.io.Serializable {
    public static final CreatePlaylistRequest DEFAULT_INSTANCE = new CreatePlaylistRequest();
    public String title = "";
    public int privacyStatus;
    public ArrayList<String> videoIds = new ArrayList<>();

    public static CreatePlaylistRequest of(String title, int privacyStatus, List<String> videoIds) {
        CreatePlaylistRequest request = new CreatePlaylistRequest();
        request.title = title;
        request.privacyStatus = privacyStatus;
        // addAll copies the ids into the request's own list, so later changes to the caller's list
        // do not reach it; a null list throws.
        request.videoIds.addAll(videoIds);
        return request;
    }
}
