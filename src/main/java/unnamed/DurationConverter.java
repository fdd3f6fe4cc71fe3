package unnamed;

/** Guava's Strings.nullToEmpty, under the name its callers use. */
public final class DurationConverter {
    public static int mode;

    private DurationConverter() {
    }

    public static String convert(String text) {
        return text == null ? "" : text;
    }
}
