package unnamed;

/** The user preferences that the offline settings peer holds; the settings read nothing from it yet. */
public final class UserPreferences {
}
