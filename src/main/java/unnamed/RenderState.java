package unnamed;

/** Whether a page has rendered. */
public enum RenderState {
    RENDERED
}
