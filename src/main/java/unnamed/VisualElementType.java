package unnamed;

/** The kinds of visual element a logger records: a page, or an element on it, by id. */
public final class VisualElementType {
    public final String kind;
    public final int id;

    private VisualElementType(String kind, int id) {
        this.kind = kind;
        this.id = id;
    }

    public static VisualElementType screen(int id) {
        return new VisualElementType("screen", id);
    }

    public static final VisualElementType DEFAULT = new VisualElementType("default", 0);

    public static VisualElementType page(int id) {
        return new VisualElementType("page", id);
    }

    public static VisualElementType element(int id) {
        return new VisualElementType("element", id);
    }

    @Override
    public String toString() {
        return kind + " " + id;
    }
}
