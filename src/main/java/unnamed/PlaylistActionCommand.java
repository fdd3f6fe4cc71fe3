package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A command that creates a playlist: kind 9 carries a renderer that may name a stored create
 * request; otherwise the name dialog asks for the playlist, which gets the command's songs.
 */
public final class PlaylistActionCommand {
    public static final PlaylistActionCommand DEFAULT_INSTANCE = new PlaylistActionCommand();
    public static final ExtensionDescriptor extension = new ExtensionDescriptor(null, 118008364, DEFAULT_INSTANCE);
    public int kind;
    public Object value;
    public final List<String> videoIds = new ArrayList<>();
}
