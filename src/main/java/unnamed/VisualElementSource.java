package unnamed;

/** The element that a chat item's elements are logged under. */
public final class VisualElementSource {
}
