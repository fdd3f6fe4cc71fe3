package unnamed;

/** Subscribes to a channel or unsubscribes, on the server. */
public final class SubscribeCommandHandler {
    private final MusicServer server;

    public SubscribeCommandHandler(MusicServer server) {
        this.server = server;
    }

    public void setSubscribed(String channelId, boolean subscribed) {
        server.setSubscribed(channelId, subscribed);
    }
}
