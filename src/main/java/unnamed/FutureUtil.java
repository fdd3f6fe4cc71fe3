package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** Runs a callback when a future ends. */
public final class FutureUtil {
    private FutureUtil() {}

    public static void addCallback(CompletableFuture future, Executor executor, FutureCallback callback) {
        future.whenCompleteAsync((result, error) -> {
            if (error != null) {
                callback.onFailure((Throwable) error);
            } else {
                callback.onSuccess(result);
            }
        }, executor);
    }

    /** Runs the callback where the future ends. */
    public static void addCallback(CompletableFuture future, FutureCallback callback) {
        addCallback(future, Runnable::run, callback);
    }
}
