package unnamed;

/** A tab drawn by the elements runtime. */
public final class ElementsTabRenderer {
    public static final ElementsTabRenderer DEFAULT_INSTANCE = new ElementsTabRenderer();
}
