package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for Rx's disposable helper, under the name callers use. */
public final class DisposableHelper {
    private DisposableHelper() {}

    public static boolean dispose(AtomicReference reference) {
        return cklo.f(reference);
    }
}
