package unnamed;

/** The context of the chat: the stream it belongs to. */
public final class ChatContext {
}
