package unnamed;

/** Stand-in for Guava's Preconditions, under its short name. */
public final class biau {
    private biau() {}

    /** checkArgument. */
    public static void k(boolean condition, String message) {
        if (!condition) throw new IllegalArgumentException(message);
    }
}
