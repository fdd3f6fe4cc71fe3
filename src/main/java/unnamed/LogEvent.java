package unnamed;

/** A client event: its type (bit 1), source (bit 2) and name (bit 4). */
public final class LogEvent extends blhw {
    public static final LogEvent DEFAULT_INSTANCE = new LogEvent();
    public int flags;
    public String source = "";
    public String name = "";
    public int eventType;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new LogEventBuilder((LogEvent) copy);
    }
}
