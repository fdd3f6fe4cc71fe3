package unnamed;

/** Cancels a downloads page's request: signals the token, then ends the subscription. */
public final class PlaylistCancelHandler extends CancelHandler {
    public PlaylistCancelHandler(CancelToken token, SubscriptionHandle subscription) {
        super(token, subscription);
    }
}
