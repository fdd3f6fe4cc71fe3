package unnamed;

import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;

/** A command that saves songs to a playlist: one song (bit 1), a list of songs, or a playlist's songs (bit 4). */
public final class AddToPlaylistEndpoint {
    public static final AddToPlaylistEndpoint DEFAULT_INSTANCE = new AddToPlaylistEndpoint();
    public static final ExtensionDescriptor extension = new ExtensionDescriptor(null, 101925487, DEFAULT_INSTANCE);
    public int bitField;
    public String videoId = "";
    public final List<String> videoIds = new ArrayList<>();
    public String playlistId = "";
    public ByteString clickTrackingParams;
}
