package unnamed;

/** A command that deletes a playlist; bit 2 marks its deletion status as set, bit 4 its endpoint. */
public final class DeletePlaylistCommand {
    public static final DeletePlaylistCommand DEFAULT_INSTANCE = new DeletePlaylistCommand("");
    public static final ExtensionDescriptor extension = new ExtensionDescriptor(null, 144299710, DEFAULT_INSTANCE);
    public final String playlistId;
    public int bits;
    public int status;
    public CommandContext endpointContext;

    public DeletePlaylistCommand(String playlistId) {
        this.playlistId = playlistId;
    }
}
