package unnamed;

/** The rules of what the chat may show. */
public final class ChatPolicy {
}
