package unnamed;

/** The chip style numbers the app draws (1 to 24); any other number is unset (0). */
public final class ChipStyleType {
    private ChipStyleType() {
    }

    public static int fromNumber(int number) {
        return number >= 1 && number <= 24 ? number : 0;
    }
}
