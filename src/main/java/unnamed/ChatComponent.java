package unnamed;

/** Holds the chat session of the stream that plays. */
public final class ChatComponent implements InstanceProvider {
    private final ChatSession session;

    public ChatComponent(ChatSession session) {
        this.session = session;
    }

    @Override
    public Object get() {
        return session;
    }
}
