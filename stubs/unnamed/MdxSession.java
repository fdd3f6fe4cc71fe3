package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the cast library's session: the device the app casts to (its screen) and how far
 * the connection is (0 connecting, 1 connected, 2 none). Its listeners hear each change.
 */
public class MdxSession {
    public final VolumeRouter router;
    private final List<MdxSessionListener> listeners = new ArrayList<>();
    private DeviceRoute screen;
    private int state = 2;

    public MdxSession(VolumeRouter router) {
        this.router = router;
    }

    public int getConnectionState() {
        return state;
    }

    /** The device cast to, or null. */
    public DeviceRoute getScreen() {
        return screen;
    }

    /** The state of the session, or null when there is none. */
    public MdxSessionState getSessionState() {
        return screen == null ? null : new MdxSessionState(state, screen.capabilities);
    }

    public void addListener(MdxSessionListener listener) {
        listeners.add(listener);
    }

    public void removeListener(MdxSessionListener listener) {
        listeners.remove(listener);
    }

    public void connect(DeviceRoute route) {
        if (screen != null) router.disconnect(screen);
        screen = route;
        state = 0;
        changed();
        router.connect(route, () -> {
            state = 1;
            changed();
        });
    }

    public void disconnect() {
        if (screen == null) return;
        router.disconnect(screen);
        screen = null;
        state = 2;
        changed();
    }

    private void changed() {
        MdxSessionState sessionState = getSessionState();
        for (MdxSessionListener listener : new ArrayList<>(listeners)) listener.onSessionChanged(sessionState);
    }
}
