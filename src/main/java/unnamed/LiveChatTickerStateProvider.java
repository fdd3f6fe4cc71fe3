package unnamed;

/** Gives the ticker's state, when the chat has one. */
public final class LiveChatTickerStateProvider {
    public TickerStateHolder holder;

    public TickerStateHolder getTickerStateHolder() {
        return holder;
    }
}
