package unnamed;

/** Holds the media session, while there is one. */
public final class SessionHolder {
    public MediaSessionConnector session;

    public SessionHolder(MediaSessionConnector session) {
        this.session = session;
    }
}
