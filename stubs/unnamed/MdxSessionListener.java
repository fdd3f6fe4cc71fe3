package unnamed;

/** Stand-in for the cast library's session listener. */
public interface MdxSessionListener {
    /** The session connected, disconnected or began connecting. */
    default void onSessionChanged(MdxSessionState state) {
    }

    /** The session's device changed, such as its volume. */
    default void onSessionUpdated(MdxSessionState state) {
    }

    default void onSessionIdle(MdxSessionState state) {
    }

    default void onMdxSessionConnecting(MdxSession session) {
    }

    default void onMdxSessionConnected(MdxSession session) {
    }

    default void onMdxSessionDisconnected(MdxSession session) {
    }
}
