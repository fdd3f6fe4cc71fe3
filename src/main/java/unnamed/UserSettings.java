package unnamed;

/** The user's display settings: whether buttons are drawn at the larger size. */
public final class UserSettings {
    public boolean largeButtons;
    public final ValueProvider buttonSizePreference = () -> largeButtons;
}
