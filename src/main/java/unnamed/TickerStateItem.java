package unnamed;

/** The ticker of a chat: shows its items over the conversation. */
public interface TickerStateItem {
    void show();
}
