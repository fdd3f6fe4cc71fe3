package unnamed;

/** The subscriptions of a screen, dropped together. */
public final class Disposables extends SubscriptionScope {
    /** Drops every subscription held. */
    public void clear() {
        end();
    }

    public void addAll(Disposable... disposables) {
        for (Disposable disposable : disposables) add(disposable);
    }
}
