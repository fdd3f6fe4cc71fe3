package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the Rx helpers that dispose a subscription held in a reference. */
public final class DisposableUtils {
    private DisposableUtils() {
    }

    /** Ends the subscription once; later calls do nothing. */
    public static void dispose(AtomicReference reference) {
        Object onDispose = reference.getAndSet(null);
        if (onDispose instanceof Runnable) {
            ((Runnable) onDispose).run();
        }
    }
}
