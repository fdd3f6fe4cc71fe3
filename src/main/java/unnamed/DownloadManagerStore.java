package unnamed;

/** The download manager store that the offline settings peer holds; the settings read nothing from it yet. */
public final class DownloadManagerStore {
}
