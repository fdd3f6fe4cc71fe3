package unnamed;

/** What the offline slate is made with: the image loader. */
public final class OfflineSlateFactory {
    public final Provider imageLoaderProvider;

    public OfflineSlateFactory(Provider imageLoaderProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
    }
}
