package unnamed;

/** The offline storage manager that the offline settings peer holds; the settings read nothing from it yet. */
public final class OfflineStorageManager {
}
