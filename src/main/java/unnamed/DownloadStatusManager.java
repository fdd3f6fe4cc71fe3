package unnamed;

/** The download status manager that the downloads block holds; it asks nothing of it yet. */
public final class DownloadStatusManager {
}
