package unnamed;

import anddea.youtube.music.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

/** Answers a downloads list's request (songs, episodes or smart downloads) with its page, each time the list changes. */
public final class SuccessHandler implements Consumer<Object> {
    private final MusicDownloadsBlock block;
    private final ResponseCallback callback;
    private final String playlistId;

    public SuccessHandler(MusicDownloadsBlock block, ResponseCallback callback, String playlistId) {
        this.block = block;
        this.callback = callback;
        this.playlistId = playlistId;
    }

    @Override
    public void accept(Object tracks) {
        int title = playlistId.equals("PPSDST") ? R.string.smart_downloads_title : playlistId.equals("PPSE") ? R.string.downloaded_episodes_title : R.string.downloaded_songs_title;
        respond(block, callback, DownloadsRepository.model(playlistId, block.context.getString(title), ((List<?>) tracks).size()), (List<?>) tracks, playlistId.equals("PPSDST"));
    }

    /** Sends the page of the playlist's tracks, each with its download state: complete by smart downloads, or kept by hand. */
    static void respond(MusicDownloadsBlock block, ResponseCallback callback, PlaylistModel playlist, List<?> tracks, boolean smart) {
        List<Object> states = new ArrayList<>();
        for (Object track : tracks) {
            String id = ((MusicServer.Song) track).id;
            states.add(smart ? DownloadCommands.completedDownloadItem(id) : DownloadCommands.manualDownloadItem(id, false));
        }
        callback.onResponse(block.requestDownloadResponse(playlist, tracks, states, tracks.isEmpty(), Optional.empty()));
    }
}
