package unnamed;

/** The chat that the action panels send to: the live chat of the stream that plays. */
public final class ChatResolver extends ChatRouter {
    public ChatResolver(LiveChatServer server, ChatStream stream) {
        super(server, stream);
    }
}
