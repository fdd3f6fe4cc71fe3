package unnamed;

/** The logged visual elements that the app names by number. */
public final class VisualElementIds {
    private VisualElementIds() {
    }

    public static Object forId(int id) {
        return "ve" + id;
    }
}
