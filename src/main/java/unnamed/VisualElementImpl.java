/*
 * Pairs a logged element's id with the source element it is logged under; its text form is the id
 * alone.
 */
package unnamed;

/** An element logged under its source's element. */
public final class VisualElementImpl implements VisualElement {
    public final VisualElementSource source;
    public final Object id;

    public VisualElementImpl(VisualElementSource source, Object id) {
        this.source = source;
        this.id = id;
    }

    @Override
    public String toString() {
        // String.valueOf prints a null id as "null" instead of throwing.
        return String.valueOf(id);
    }
}
