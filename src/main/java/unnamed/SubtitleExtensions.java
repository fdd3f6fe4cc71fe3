package unnamed;

/** The extension that makes a command open the subtitle picker of the song that plays; its value is the song's id. */
public final class SubtitleExtensions {
    public static final ExtensionDescriptor extension = new ExtensionDescriptor(null, 121323647, "");

    private SubtitleExtensions() {
    }
}
