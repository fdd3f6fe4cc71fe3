package unnamed;

/** Turns a header's renderers into the content an element binder shows. */
public final class RendererRegistry {
    public RendererContent createContent(ContextualEndpoint endpoint) {
        return new RendererContent(ContextualExtension.EXTENSION.number, endpoint);
    }
}
