package unnamed;

/** Cancels a downloads page's request: signals the token, then ends the subscription. */
public final class TracksCancelHandler extends CancelHandler {
    public TracksCancelHandler(CancelToken token, SubscriptionHandle subscription) {
        super(token, subscription);
    }
}
