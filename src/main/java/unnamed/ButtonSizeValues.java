package unnamed;

/** The button size enum: a stored value 0 (unspecified), 1 (default) or 2 (medium) gives its number 1, 2 or 3; any other gives 0. */
public final class ButtonSizeValues {
    private ButtonSizeValues() {
    }

    public static int fromNumber(int value) {
        return value >= 0 && value <= 2 ? value + 1 : 0;
    }
}
