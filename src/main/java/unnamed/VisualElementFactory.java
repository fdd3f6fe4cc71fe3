package unnamed;

/** Makes the tracking params of a visual element from its id. */
public final class VisualElementFactory {
    public static Object forId(int id) {
        return "ve:" + id;
    }
}
