package unnamed;

/** A page's rendering milestone. */
public enum RenderEvent {
    HOME_RENDERED,
    RENDERED
}
