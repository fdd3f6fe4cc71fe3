package unnamed;

/** Tracks which of the controls are on screen. */
public final class ViewTracker {
}
