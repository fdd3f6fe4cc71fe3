package unnamed;

/** The extension of a renderer that holds a command the page runs once it loaded. */
public final class CommandExtension {
    public static final ExtensionDescriptor extension = new GeneratedExtension(null, 396906150, new CommandRenderer(null));

    private CommandExtension() {
    }
}
