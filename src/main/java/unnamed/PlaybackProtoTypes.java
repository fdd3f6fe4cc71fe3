package unnamed;

/** The extension that holds a playback thumbnail (PlaybackProto) in a renderer container. */
public final class PlaybackProtoTypes {
    public static final ExtensionDescriptor EXTENSION = new ExtensionDescriptor(null, 103, null);

    private PlaybackProtoTypes() {
    }
}
