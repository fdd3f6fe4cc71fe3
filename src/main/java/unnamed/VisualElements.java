package unnamed;

/** The ids of the elements the app logs. */
public final class VisualElements {
    private VisualElements() {
    }

    public static Object create(int id) {
        return id;
    }
}
