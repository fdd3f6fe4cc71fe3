package unnamed;

/** Makes the chat's parts for a session. */
public final class ChatFactory {
}
