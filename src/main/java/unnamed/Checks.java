/*
 * Throws IllegalArgumentException, with no message, whenever a condition is false.
 */
package unnamed;

/** Argument checks. */
public final class Checks {
    private Checks() {}

    public static void check(boolean condition) {
        if (!condition) throw new IllegalArgumentException();
    }
}
