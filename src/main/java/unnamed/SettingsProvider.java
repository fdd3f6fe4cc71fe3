package unnamed;

/** The user's setting that keeps the player's controls from fading out. */
public final class SettingsProvider {
    public boolean blocked;

    public boolean isBlocked() {
        return blocked;
    }
}
