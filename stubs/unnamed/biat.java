package unnamed;

/** Stand-in for Guava's Strings, under its short name. */
public final class biat {
    private biat() {}

    /** nullToEmpty. */
    public static String a(String value) {
        return value == null ? "" : value;
    }
}
