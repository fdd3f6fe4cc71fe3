package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A set of subscriptions disposed together. */
public final class SubscriptionSet {
    public final List<Disposable> subscriptions = new ArrayList<>();

    public SubscriptionSet(int capacity) {
    }
}
