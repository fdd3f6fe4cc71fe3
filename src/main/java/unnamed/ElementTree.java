package unnamed;

/** The logged page that a logger's elements belong to. */
public final class ElementTree {
    public final Object page;

    public ElementTree(Object page) {
        this.page = page;
    }
}
