package unnamed;

/** The colour scheme enum: a stored value 0 (unspecified), 1 (dark) or 2 (light) gives its number 1, 2 or 3; any other gives 0. */
public final class ColorSchemeValues {
    private ColorSchemeValues() {
    }

    public static int fromNumber(int value) {
        return value >= 0 && value <= 2 ? value + 1 : 0;
    }
}
