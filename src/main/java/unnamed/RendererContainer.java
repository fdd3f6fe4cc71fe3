package unnamed;

/** A renderer, with the case number of its kind. */
public final class RendererContainer {
    public static final RendererContainer DEFAULT_INSTANCE = new RendererContainer();
    public int rendererCase;
    public Object renderer;
}
