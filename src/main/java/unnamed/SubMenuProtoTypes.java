package unnamed;

/** The extension that holds a row's swipe sub menu (SubMenuProto) in a renderer container. */
public final class SubMenuProtoTypes {
    public static final ExtensionDescriptor EXTENSION = new ExtensionDescriptor(null, 108, null);

    private SubMenuProtoTypes() {
    }
}
