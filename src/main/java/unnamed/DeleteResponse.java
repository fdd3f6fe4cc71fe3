package unnamed;

/** The server's answer to a delete request. */
public final class DeleteResponse {
    public final String playlistId;

    public DeleteResponse(String playlistId) {
        this.playlistId = playlistId;
    }
}
