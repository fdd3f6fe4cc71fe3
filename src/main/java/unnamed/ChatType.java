package unnamed;

/** The kinds of chat a session holds a stream of. */
public enum ChatType {
    LIVE_CHAT
}
