package unnamed;

/** Keeps the images the chat's input shows. */
public final class ImageCache {
}
