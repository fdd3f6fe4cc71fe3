package unnamed;

import android.os.Looper;

/** Fails when called off the main thread. */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("Must be called on the main thread");
    }
}
