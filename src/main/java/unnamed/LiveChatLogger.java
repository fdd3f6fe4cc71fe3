package unnamed;

/** Logs the chat's events. */
public final class LiveChatLogger {
}
