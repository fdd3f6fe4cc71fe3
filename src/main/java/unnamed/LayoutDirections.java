package unnamed;

/** Layout directions: 0 left to right, 1 right to left. */
public final class LayoutDirections {
    private LayoutDirections() {}

    public static final int defaultDirection = 0;
}
