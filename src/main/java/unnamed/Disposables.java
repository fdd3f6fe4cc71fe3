package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The subscriptions of a screen, dropped together. */
public final class Disposables {
    private final List<Disposable> items = new ArrayList<>();

    public void add(Disposable disposable) {
        items.add(disposable);
    }

    /** Drops every subscription held. */
    public void clear() {
        for (Disposable disposable : items) {
            Runnable onDispose = disposable.getAndSet(null);
            if (onDispose != null) onDispose.run();
        }
        items.clear();
    }

    public void addAll(Disposable... disposables) {
        for (Disposable disposable : disposables) add(disposable);
    }
}
