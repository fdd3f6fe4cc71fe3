package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A command that edits a playlist: its actions, run in order. */
public final class PlaylistCommand {
    public static final PlaylistCommand DEFAULT_INSTANCE = new PlaylistCommand();
    public static final LiteExtension extension = new LiteExtension(null, 69185405, DEFAULT_INSTANCE);
    public String playlistId = "";
    public final List<CommandAction> actions = new ArrayList<>();
}
