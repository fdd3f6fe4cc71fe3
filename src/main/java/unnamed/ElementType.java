package unnamed;

/** The type of a logged element. */
public final class ElementType {
    public static final ElementType DEFAULT_INSTANCE = new ElementType();
}
