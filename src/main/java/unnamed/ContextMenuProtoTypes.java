package unnamed;

/** The extension that holds a row's menu (MenuRenderer) in a renderer container. */
public final class ContextMenuProtoTypes {
    public static final ExtensionDescriptor EXTENSION = new ExtensionDescriptor(null, 107, null);

    private ContextMenuProtoTypes() {
    }
}
