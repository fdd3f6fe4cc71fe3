package unnamed;

/** The theme part of the user's settings. */
public final class ThemeSettings {
}
