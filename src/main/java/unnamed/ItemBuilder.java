package unnamed;

/** The builder of a renderer container. */
public final class ItemBuilder extends ProtoBuilder {
    public ItemBuilder(DefaultRendererInstance instance) {
        super(instance);
    }

    /** Holds the renderer under the extension. */
    public void setExtension(ExtensionDescriptor extension, Object renderer) {
        DefaultRendererInstance container = (DefaultRendererInstance) instance;
        extension.set(container, renderer);
        container.type = extension.number;
    }
}
