package unnamed;

/** A direction in the queue. */
public enum NavigationDirection {
    NEXT, PREVIOUS
}
