package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The lifetime of subscriptions: they end together when it ends. */
public class SubscriptionScope {
    private final List<Disposable> subscriptions = new ArrayList<>();

    public final void add(Disposable subscription) {
        subscriptions.add(subscription);
    }

    /** Ends every subscription of the scope. */
    public final void end() {
        for (Disposable subscription : subscriptions) DisposableHelper.dispose(subscription);
        subscriptions.clear();
    }
}
