/*
 * True only for null or a zero-length string; a string of spaces gives false.
 */
package unnamed;

/** Checks on strings. */
public class StringChecks {
    public static boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }
}
