package unnamed;

/** The settings store that the downloads block holds; it reads nothing from it yet. */
public final class SettingsStore {
}
