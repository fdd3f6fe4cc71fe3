package unnamed;

/** Names the message type that a block call answers with. */
public final class ParserFactory {
    public final Class<?> type;

    public ParserFactory(Class<?> type) {
        this.type = type;
    }
}
