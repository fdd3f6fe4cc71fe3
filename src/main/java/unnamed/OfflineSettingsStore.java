package unnamed;

/** The offline settings store that the offline settings peer holds; the settings read nothing from it yet. */
public final class OfflineSettingsStore {
}
