package unnamed;

/** Visual elements by id. */
public final class VisualElements {
    private VisualElements() {
    }

    public static FallbackVisualElement forId(int id) {
        return new FallbackVisualElement(id);
    }
}
