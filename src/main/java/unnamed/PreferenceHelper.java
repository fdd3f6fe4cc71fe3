package unnamed;

/** Reads the chat's preferences. */
public final class PreferenceHelper {
}
