package unnamed;

/** A logged visual element of a page. */
public final class ElementRef {
    public final ElementTree tree;
    public final Object data;

    public ElementRef(ElementTree tree, Object data) {
        this.tree = tree;
        this.data = data;
    }

    @Override
    public String toString() {
        return "ve" + data;
    }
}
