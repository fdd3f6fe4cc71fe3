package unnamed;

/** The extension that holds a custom index column (MenuProto) in a renderer container. */
public final class MenuProtoTypes {
    public static final ExtensionDescriptor EXTENSION = new ExtensionDescriptor(null, 105, null);

    private MenuProtoTypes() {
    }
}
