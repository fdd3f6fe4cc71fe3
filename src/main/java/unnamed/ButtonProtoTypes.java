package unnamed;

/** The extension that holds a button (ButtonProto) in a renderer container. */
public final class ButtonProtoTypes {
    public static final ExtensionDescriptor EXTENSION = new ExtensionDescriptor(null, 110, null);

    private ButtonProtoTypes() {
    }
}
