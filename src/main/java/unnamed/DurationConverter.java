package unnamed;

/** Guava's Strings.nullToEmpty and a non-empty argument check, under the name their callers use. */
public final class DurationConverter {
    public static int mode;

    private DurationConverter() {
    }

    public static String convert(String text) {
        return text == null ? "" : text;
    }

    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) throw new IllegalArgumentException("Expected a non-empty string.");
        return value;
    }
}
