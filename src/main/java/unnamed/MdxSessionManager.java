package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Gives the cast session while it connects or plays, none otherwise, and tells its listeners of each change. */
public final class MdxSessionManager implements MdxSessionListener {
    private final MdxSession session;
    public final List<MdxSessionListener> listeners = new ArrayList<>();

    public MdxSessionManager(MdxSession session) {
        this.session = session;
        session.addListener(this);
    }

    public MdxSession getCurrentSession() {
        return session.getConnectionState() == 2 ? null : session;
    }

    @Override
    public void onSessionChanged(MdxSessionState state) {
        for (MdxSessionListener listener : new ArrayList<>(listeners)) {
            if (state == null) listener.onMdxSessionDisconnected(session);
            else if (state.getStatus() == 0) listener.onMdxSessionConnecting(session);
            else listener.onMdxSessionConnected(session);
        }
    }
}
