package unnamed;

/** The avatar shapes the server sends: 1 is round, 2 square, 3 the avatar's own size; any other number is unset (0). */
public final class AvatarShapeUtils {
    private AvatarShapeUtils() {
    }

    public static int fromValue(int value) {
        return value >= 1 && value <= 3 ? value : 0;
    }
}
