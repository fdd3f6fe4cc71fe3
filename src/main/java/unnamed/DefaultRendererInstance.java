package unnamed;

/** A renderer container: a message that holds one renderer as an extension. */
public class DefaultRendererInstance extends ExtensionSet {
    public static final DefaultRendererInstance DEFAULT_INSTANCE = new DefaultRendererInstance();
    public static final DefaultRendererInstance DEFAULT = DEFAULT_INSTANCE;
    public static final DefaultRendererInstance defaultInstance = DEFAULT_INSTANCE;

    /** The field number of the renderer it holds, 0 for none. */
    public int type;

    /** A container holding the renderer under the extension. */
    public static DefaultRendererInstance of(ExtensionDescriptor extension, Object renderer) {
        DefaultRendererInstance container = new DefaultRendererInstance();
        extension.set(container, renderer);
        container.type = extension.number;
        return container;
    }

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new ItemBuilder((DefaultRendererInstance) copy);
    }
}
