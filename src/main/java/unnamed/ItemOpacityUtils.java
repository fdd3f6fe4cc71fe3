package unnamed;

/** The row display styles the server sends: 1 is normal, 2 emphasised, 3 dimmed; any other number is unset (0). */
public final class ItemOpacityUtils {
    private ItemOpacityUtils() {
    }

    public static int fromValue(int value) {
        return value >= 1 && value <= 3 ? value : 0;
    }
}
