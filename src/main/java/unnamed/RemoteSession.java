package unnamed;

/** A cast session: the app plays on another device. */
public final class RemoteSession {
    public final MdxSession session;

    public RemoteSession(MdxSession session) {
        this.session = session;
    }
}
