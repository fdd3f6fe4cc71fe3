package unnamed;

/** Cancels a downloads page's request: signals the token, then ends the subscription. */
public class CancelHandler implements Runnable {
    private final CancelToken token;
    private final SubscriptionHandle subscription;

    public CancelHandler(CancelToken token, SubscriptionHandle subscription) {
        this.token = token;
        this.subscription = subscription;
    }

    @Override
    public void run() {
        token.cancel();
        Runnable stop = subscription.getAndSet(null);
        if (stop != null) stop.run();
    }
}
