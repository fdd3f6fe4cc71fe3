package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Holds the current cast session, none while nothing is cast, and tells its listeners. */
public final class MdxSessionManager {
    private MdxSession current;
    public final List<MdxSessionListener> listeners = new ArrayList<>();

    public MdxSession getCurrentSession() {
        return current;
    }

    public void setSession(MdxSession session) {
        MdxSession old = current;
        current = session;
        for (MdxSessionListener listener : new ArrayList<>(listeners)) {
            if (session == null) listener.onMdxSessionDisconnected(old);
            else if (session.getState() == 0) listener.onMdxSessionConnecting(session);
            else listener.onMdxSessionConnected(session);
        }
    }
}
