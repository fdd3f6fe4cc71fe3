package unnamed;

/** The extension that holds a thumbnail overlay (OverlayProto) in a renderer container. */
public final class OverlayProtoTypes {
    public static final ExtensionDescriptor EXTENSION = new ExtensionDescriptor(null, 104, null);

    private OverlayProtoTypes() {
    }
}
