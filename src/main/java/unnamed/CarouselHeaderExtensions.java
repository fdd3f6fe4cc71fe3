package unnamed;

/** The extension that holds a carousel's header (CarouselHeaderRenderer) in a renderer container. */
public final class CarouselHeaderExtensions {
    public static final GeneratedExtension RENDERER = new GeneratedExtension(null, 122, null);

    private CarouselHeaderExtensions() {
    }
}
