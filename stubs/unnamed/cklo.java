package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for Rx's disposable helper, under its short name. */
public final class cklo {
    private cklo() {}

    /** Disposes the subscription held in the reference, once. */
    public static boolean f(AtomicReference reference) {
        Object current = reference.getAndSet(null);
        if (current instanceof Runnable) ((Runnable) current).run();
        return current != null;
    }
}
