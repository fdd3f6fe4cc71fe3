package unnamed;

/** Visual element types by id. */
public final class VisualElementTypes {
    private VisualElementTypes() {
    }

    public static Object fromId(int id) {
        return VisualElements.create(id);
    }
}
