package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The service form of the command that saves songs to a playlist: one song (bit 1) or a list of songs. */
public final class AddToPlaylistServiceEndpoint {
    public static final AddToPlaylistServiceEndpoint DEFAULT_INSTANCE = new AddToPlaylistServiceEndpoint();
    public static final ExtensionDescriptor extension = new ExtensionDescriptor(null, 147231524, DEFAULT_INSTANCE);
    public int bitField;
    public String videoId = "";
    public final List<String> videoIds = new ArrayList<>();
}
