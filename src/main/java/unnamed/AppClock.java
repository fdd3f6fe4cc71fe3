package unnamed;

/** The app clock that the offline settings peer holds; the settings read nothing from it yet. */
public final class AppClock {
}
