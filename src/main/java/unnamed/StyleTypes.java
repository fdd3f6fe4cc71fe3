package unnamed;

/** The style types of a text model; 14 is the tooltip button. A number that names no type gives 0. */
public final class StyleTypes {

    private StyleTypes() {
    }

    public static int fromValue(int value) {
        return value > 0 ? value : 0;
    }
}
