package unnamed;

/** Stand-in for the elements library's context of the app's element views: the config they start from. */
public final class ElementContext {
    public final ElementConfig baseConfig;

    public ElementContext(ElementConfig baseConfig) {
        this.baseConfig = baseConfig;
    }
}
