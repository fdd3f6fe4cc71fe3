package unnamed;

/** The extension that holds an item's download state. */
public final class ItemKeys {
    public static final ExtensionDescriptor KEY = new ExtensionDescriptor(null, 438152668, DownloadState.DEFAULT_INSTANCE);

    private ItemKeys() {}
}
