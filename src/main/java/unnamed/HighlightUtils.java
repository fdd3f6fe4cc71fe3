package unnamed;

/** The highlight styles the server sends: 1 is the plain row, 2 the highlight card; any other number is unset (0). */
public final class HighlightUtils {
    private HighlightUtils() {
    }

    public static int fromValue(int value) {
        return value >= 1 && value <= 2 ? value : 0;
    }
}
