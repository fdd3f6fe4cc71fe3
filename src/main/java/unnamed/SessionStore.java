package unnamed;

/** Keeps the chat's session for its action panel. */
public final class SessionStore {
}
