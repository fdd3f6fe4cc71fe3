package unnamed;

/** Checks on texts. */
public final class TextChecks {
    private TextChecks() {}

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
