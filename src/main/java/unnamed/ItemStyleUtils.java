package unnamed;

/** The row menu styles the server sends: 1 has no inline menu, 2 menu buttons, 3 menu buttons and the content menu; any other number is unset (0). */
public final class ItemStyleUtils {
    private ItemStyleUtils() {
    }

    public static int fromValue(int value) {
        return value >= 1 && value <= 3 ? value : 0;
    }
}
