package unnamed;

/** Tells the cast session the app plays on, if any. */
public final class RemoteSessionManager {
    private final MdxSession castSession;

    public RemoteSessionManager(MdxSession castSession) {
        this.castSession = castSession;
    }

    /** The session while a device is connected or connecting, else null (state 2 is none). */
    public RemoteSession getCurrentSession() {
        return castSession == null || castSession.getConnectionState() == 2 ? null : new RemoteSession(castSession);
    }
}
