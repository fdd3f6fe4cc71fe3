package unnamed;

/** The settings store that the downloads block and the player's controls hold: the controls read the sleep timer's label. */
public final class SettingsStore {
    /** The sleep timer's label. */
    public CharSequence label;

    public CharSequence getLabel() {
        return label;
    }
}
