package unnamed;

/** Sends what the user writes to the live chat, then shows the chat as it now stands. */
public class ChatRouter {
    private final LiveChatServer server;
    private final ChatStream stream;

    public ChatRouter(LiveChatServer server, ChatStream stream) {
        this.server = server;
        this.stream = stream;
    }

    /** False where the server refuses the message. */
    public boolean sendMessage(String text) {
        boolean sent = server.send(text);
        stream.refresh();
        return sent;
    }

    public boolean canCreatePolls() {
        return server.moderator && !server.restricted;
    }

    public boolean isRestricted() {
        return server.restricted;
    }
}
