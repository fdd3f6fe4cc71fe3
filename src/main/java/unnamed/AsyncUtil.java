package unnamed;

import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

/** Runs the failure or the success callback when a chain ends, on the executor. */
public final class AsyncUtil {
    private AsyncUtil() {}

    public static void addCallback(ListenableChain chain, Executor executor, ErrorCallback onFailure, SuccessCallback onSuccess) {
        chain.future.whenCompleteAsync((result, error) -> {
            if (error != null) {
                onFailure.accept(error instanceof CompletionException && error.getCause() != null ? error.getCause() : error);
            } else {
                onSuccess.accept(result);
            }
        }, executor);
    }
}
