package unnamed;

/** The visual elements of the app's screens, by their ids. */
public final class VisualElements {
    private VisualElements() {}

    public static FallbackVisualElement create(int id) {
        return new FallbackVisualElement(id);
    }
}
