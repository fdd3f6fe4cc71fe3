package unnamed;

/** Argument checks on strings. */
public final class DurationConverter {
    private DurationConverter() {
    }

    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) throw new IllegalArgumentException("Expected a non-empty string.");
        return value;
    }
}
