package unnamed;

/** The row thumbnail sizes the server sends: 1 is the default, 2 large, 3 extra large; any other number is unset (0). */
public final class SizeTypeUtils {
    private SizeTypeUtils() {
    }

    public static int fromValue(int value) {
        return value >= 1 && value <= 3 ? value : 0;
    }
}
