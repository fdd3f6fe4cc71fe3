/*
 * Answers one playlist lookup through the callback: a null entry becomes a not-found error naming
 * playlistId, and any other entry is unpacked and sent to SuccessHandler.respond.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/** Answers a kept playlist's or album's request with its page; a playlist no longer kept fails. */
public final class TrackStatusHandler implements Consumer<Object> {
    private final MusicDownloadsBlock block;
    private final ResponseCallback callback;
    private final String playlistId;

    public TrackStatusHandler(MusicDownloadsBlock block, ResponseCallback callback, String playlistId) {
        this.block = block;
        this.callback = callback;
        this.playlistId = playlistId;
    }

    @Override
    public void accept(Object entry) {
        if (entry == null) {
            new ErrorHandler(callback).accept(new MusicServer.NotFoundException(playlistId));
            return;
        }
        // A non-null entry must be a Map.Entry with a PlaylistModel key and a List value, or these
        // casts throw ClassCastException.
        Map.Entry<?, ?> playlist = (Map.Entry<?, ?>) entry;
        SuccessHandler.respond(block, callback, (PlaylistModel) playlist.getKey(), (List<?>) playlist.getValue(), false);
    }
}
