package unnamed;

/** Checks on strings. */
public final class StringChecks {
    public static boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }
}
