package unnamed;

/** The extension that holds a contributor avatar strip or engagement bar (ThumbnailProto) in a renderer container. */
public final class ThumbnailProtoTypes {
    public static final ExtensionDescriptor EXTENSION = new ExtensionDescriptor(null, 106, null);

    private ThumbnailProtoTypes() {
    }
}
