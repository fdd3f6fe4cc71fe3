package unnamed;

/** A set of subscriptions disposed together. */
public final class SubscriptionSet extends DisposableCollector {
    public SubscriptionSet(int capacity) {
        super(capacity);
    }
}
