package unnamed;

/** The icon settings: whether the experimental icon set is drawn. */
public final class Settings {
    public boolean experimentalIcons;

    public boolean isExperimentalIconsEnabled() {
        return experimentalIcons;
    }
}
