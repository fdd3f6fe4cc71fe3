package unnamed;

/** A command that opens the page of an entity: an artist, album or playlist, by its id. */
public final class ExecuteEntityCommand {
    public static final ExecuteEntityCommand DEFAULT_INSTANCE = new ExecuteEntityCommand("");
    public static final ExtensionDescriptor extension = new ExtensionDescriptor(null, 427171531, DEFAULT_INSTANCE);
    public final String entityId;

    public ExecuteEntityCommand(String entityId) {
        this.entityId = entityId;
    }
}
