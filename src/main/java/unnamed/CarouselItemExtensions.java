package unnamed;

/** The extension that holds the renderer of a carousel item in a renderer container. */
public final class CarouselItemExtensions {
    public static final GeneratedExtension RENDERER = new GeneratedExtension(null, 120, null);

    private CarouselItemExtensions() {
    }
}
