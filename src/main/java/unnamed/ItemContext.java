package unnamed;

/** The context a chat item is shown in. */
public final class ItemContext {
    /** The element its items' elements are logged under, if any. */
    public VisualElementSource visualElementSource;

    public java.util.function.Supplier<VisualElementSource> getVisualElementSource() {
        return () -> visualElementSource;
    }
}
