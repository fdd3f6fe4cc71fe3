package unnamed;

/** Stand-in for the elements library's config of an element view: whether it takes input, and the visual element context it logs under. */
public final class ElementConfig {
    public static final ElementConfig DEFAULT = new ElementConfig(true, null);
    public final boolean enabled;
    public final VisualElementContext visualElementContext;

    ElementConfig(boolean enabled, VisualElementContext visualElementContext) {
        this.enabled = enabled;
        this.visualElementContext = visualElementContext;
    }

    public static ElementConfigBuilderImpl newBuilder(ElementConfig base) {
        ElementConfigBuilderImpl builder = new ElementConfigBuilderImpl();
        builder.setEnabled(base.enabled);
        builder.visualElementContext = base.visualElementContext;
        return builder;
    }
}
