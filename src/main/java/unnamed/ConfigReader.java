package unnamed;

/** The config reader that the offline settings peer holds; the settings read nothing from it yet. */
public final class ConfigReader {
}
