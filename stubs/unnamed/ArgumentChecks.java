package unnamed;

/** Stand-in for Guava's Preconditions.checkArgument. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }
}
