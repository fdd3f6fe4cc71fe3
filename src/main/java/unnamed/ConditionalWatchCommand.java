package unnamed;

/** A watch command that plays its song only when that song is not the one playing already. */
public final class ConditionalWatchCommand {
    public static final ConditionalWatchCommand DEFAULT_INSTANCE = new ConditionalWatchCommand(WatchEndpoint.DEFAULT_INSTANCE);
    public final WatchEndpoint watchEndpoint;

    public ConditionalWatchCommand(WatchEndpoint watchEndpoint) {
        this.watchEndpoint = watchEndpoint;
    }
}
