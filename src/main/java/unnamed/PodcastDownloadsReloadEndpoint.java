package unnamed;

/** A command that reloads a podcast show's downloads section: bit 1 marks its reload context as set. */
public final class PodcastDownloadsReloadEndpoint {
    public static final PodcastDownloadsReloadEndpoint DEFAULT_INSTANCE = new PodcastDownloadsReloadEndpoint();
    public static final ExtensionDescriptor extension = new ExtensionDescriptor(null, 426475314, DEFAULT_INSTANCE);
    public int bitField;
    public String sectionId = "";
    public ReloadContext reloadContext;
}
