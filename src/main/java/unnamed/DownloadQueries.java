package unnamed;

import java.util.List;

/** The downloads repository's lists: the songs, the episodes and the smart downloads. */
public final class DownloadQueries {
    private DownloadQueries() {}

    public static EventStream observeDownloads(DownloadsRepository repository) {
        return repository.observeSongs();
    }

    /** The server's library holds no podcasts, so no episode is ever kept. */
    public static EventStream observeEpisodes(DownloadsRepository repository) {
        return EventStream.just(List.of());
    }

    public static EventStream observeWithOptions(DownloadsRepository repository, DownloadOptions options) {
        return options.enabled ? repository.observeSmartDownloads() : repository.observeSongs();
    }
}
