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

    /** Hands the future's value to the consumer on the main thread while the fragment is added, or its failure to the callback. */
    public static void addLifecycleCallback(dc fragment, CompletableFuture future, java.util.function.Consumer<Throwable> onFailure, java.util.function.Consumer<Object> onSuccess) {
        future.whenCompleteAsync((result, error) -> {
            if (!fragment.isAdded()) return;
            if (error != null) onFailure.accept((Throwable) error); else onSuccess.accept(result);
        }, fragment.getActivity().getMainExecutor());
    }
}
