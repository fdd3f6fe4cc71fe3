package unnamed;

/** An element that the app logs. */
public interface VisualElement {
}
