package unnamed;

/** The extension that holds a row's list of swipe buttons (ButtonListProto) in a renderer container. */
public final class ButtonListProtoTypes {
    public static final ExtensionDescriptor EXTENSION = new ExtensionDescriptor(null, 109, null);

    private ButtonListProtoTypes() {
    }
}
