package unnamed;

/** A logged visual element. */
public class LoggedElement {
    public final Object element;

    public LoggedElement(Object element) {
        this.element = element;
    }
}
