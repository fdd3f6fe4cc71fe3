package unnamed;

/** A visual element named by the tracking params the server gave its renderer. */
public final class FallbackVisualElement implements VisualElement {
    public final Object trackingParams;

    public FallbackVisualElement(Object trackingParams) {
        this.trackingParams = trackingParams;
    }

    @Override
    public String toString() {
        return String.valueOf(trackingParams);
    }
}
