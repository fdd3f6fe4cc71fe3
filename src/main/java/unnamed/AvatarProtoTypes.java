package unnamed;

/** The extension that holds an avatar thumbnail (AvatarProto) in a renderer container. */
public final class AvatarProtoTypes {
    public static final ExtensionDescriptor EXTENSION = new ExtensionDescriptor(null, 101, null);

    private AvatarProtoTypes() {
    }
}
