package unnamed;

import com.google.common.base.Strings;

/** Guava's Strings.nullToEmpty, a non-empty argument check and durations from their counts, under the name their callers use. */
public final class DurationConverter {
    public static int mode;

    private DurationConverter() {
    }

    public static String convert(String text) {
        return Strings.nullToEmpty(text);
    }

    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) throw new IllegalArgumentException("Expected a non-empty string.");
        return value;
    }

    public static java.time.Duration ofSeconds(long seconds) {
        return java.time.Duration.ofSeconds(seconds);
    }
}
