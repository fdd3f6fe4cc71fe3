package unnamed;

/** Connects the player to the media session: the session's implementation and its flags. */
public final class MediaSessionConnector {
    public final SessionBackend impl;
    public int flags;

    public MediaSessionConnector(SessionBackend impl) {
        this.impl = impl;
    }

    public void setFlags(int flags) {
        this.flags = flags;
        impl.session.setFlags(flags);
    }
}
