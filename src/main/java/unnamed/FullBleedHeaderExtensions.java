package unnamed;

/** The extension of a page header that holds a full-bleed header. */
public final class FullBleedHeaderExtensions {
    private FullBleedHeaderExtensions() {}

    public static final ExtensionDescriptor fullBleedHeaderRenderer = new ExtensionDescriptor(null, 395016733, null);
}
