package unnamed;

/** Helpers the compiler inlined. */
public final class InlineHelpers {
    private InlineHelpers() {}

    /** The text followed by the number. */
    public static String concat(long value, String text) {
        return text + value;
    }
}
