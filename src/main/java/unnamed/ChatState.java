package unnamed;

/** The state of the chat's ticker: its items, as the server sends them. */
public final class ChatState extends TickerItemAdapter {
    public ChatState(PresenterFactory presenters) {
        super(presenters);
    }
}
