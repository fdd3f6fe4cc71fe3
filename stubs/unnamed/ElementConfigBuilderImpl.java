package unnamed;

/** Stand-in for the elements library's builder of an element view's config. */
public final class ElementConfigBuilderImpl {
    private boolean enabled;
    public VisualElementContext visualElementContext;

    public ElementConfigBuilderImpl setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public ElementConfig build() {
        return new ElementConfig(enabled, visualElementContext);
    }
}
