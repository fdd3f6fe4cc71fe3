package unnamed;

import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;

/** An edit that saves songs to a playlist: the songs, or a playlist whose songs they are (bit 4). */
public final class PlaylistEditor {
    public int bitField;
    public final List<String> videoIds = new ArrayList<>();
    public String playlistId = "";
    public ByteString commandTrackingParams = ByteString.EMPTY;
    public ByteString clickTrackingParams = ByteString.EMPTY;

    /** The playlist's songs are the ones to save. */
    public void applyPlaylistId() {
        bitField |= 4;
    }

    public void setCommandTrackingParams(ByteString trackingParams) {
        commandTrackingParams = trackingParams;
    }

    public void useDefaultTrackingParams() {
        commandTrackingParams = ByteString.EMPTY;
    }
}
