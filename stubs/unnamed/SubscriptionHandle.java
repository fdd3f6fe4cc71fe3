package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for an Rx disposable: holds what ends the subscription until it is disposed. */
public class SubscriptionHandle extends AtomicReference<Runnable> {
    public SubscriptionHandle(Runnable onDispose) {
        super(onDispose);
    }

    public boolean isDisposed() {
        return get() == null;
    }
}
