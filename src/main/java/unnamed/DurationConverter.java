package unnamed;

/** Checks of the values the app converts. */
public final class DurationConverter {
    private DurationConverter() {}

    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
        return value;
    }
}
