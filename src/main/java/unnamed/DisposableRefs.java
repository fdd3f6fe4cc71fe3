package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Ends a subscription held in a reference. */
public final class DisposableRefs {
    public static void dispose(AtomicReference reference) {
        DisposableHelper.dispose(reference);
    }
}
