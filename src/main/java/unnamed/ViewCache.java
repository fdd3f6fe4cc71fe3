package unnamed;

/** Icons kept for reuse by the views that show them. */
public final class ViewCache {
}
