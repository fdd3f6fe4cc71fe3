package unnamed;

/** The account's settings, read from the client config. */
public final class AccountSettings {
    private final ClientConfig config;

    public AccountSettings(ClientConfig config) {
        this.config = config;
    }

    public ClientConfig getConfig() {
        return config;
    }

    /** The comment box's settings, null until known. */
    public CommentData commentData;

    public CommentData getCommentData() {
        return commentData;
    }
}
