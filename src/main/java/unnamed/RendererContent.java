package unnamed;

/** A page's content as one renderer: the field number of its type and the renderer. */
public final class RendererContent {
    public static final RendererContent DEFAULT_INSTANCE = new RendererContent(0, null);
    public final int typeId;
    public final Object payload;
    /** The renderers the content holds. */
    public final java.util.List renderers = new java.util.ArrayList();

    public RendererContent(int typeId, Object payload) {
        this.typeId = typeId;
        this.payload = payload;
    }
}
