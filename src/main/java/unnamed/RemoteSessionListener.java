package unnamed;

/** Hears a cast session start, resume and end. */
public interface RemoteSessionListener {
    void onSessionStarted(RemoteSession session);

    void onSessionResumed(RemoteSession session);

    void onSessionEnded(RemoteSession session);
}
