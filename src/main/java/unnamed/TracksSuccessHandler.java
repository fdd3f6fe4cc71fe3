/*
 * Answers a track lookup with a page built from the resulting list: the page's id and title come
 * from the first song, and its count is the list size.
 */
package unnamed;

import java.util.List;
import java.util.function.Consumer;

/** Answers a track's request with the page of that track alone. */
public final class TracksSuccessHandler implements Consumer<Object> {
    private final MusicDownloadsBlock block;
    private final ResponseCallback callback;

    public TracksSuccessHandler(MusicDownloadsBlock block, ResponseCallback callback) {
        this.block = block;
        this.callback = callback;
    }

    @Override
    public void accept(Object tracks) {
        List<?> list = (List<?>) tracks;
        // An empty list gives an empty id and title with a count of 0; a one-song list gives that
        // song's id and title with a count of 1.
        String title = list.isEmpty() ? "" : ((MusicServer.Song) list.get(0)).title;
        SuccessHandler.respond(block, callback, DownloadsRepository.model(list.isEmpty() ? "" : ((MusicServer.Song) list.get(0)).id, title, list.size()), list, false);
    }
}
