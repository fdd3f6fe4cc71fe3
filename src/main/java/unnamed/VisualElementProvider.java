package unnamed;

/** Gives the logger of the page's visual elements. */
public interface VisualElementProvider {
    InteractionLogger getVisualElementTracker();
}
