package unnamed;

import java.util.concurrent.Executor;

/** Runs the failure or the success callback when a chain ends. */
public final class FutureUtils {
    private FutureUtils() {}

    public static void addCallbacks(ListenableChain chain, Executor executor, ErrorCallback onFailure, SuccessCallback onSuccess) {
        AsyncUtil.addCallback(chain, executor, onFailure, onSuccess);
    }

    /** Once the future is done, hands its result, or its failure, to the callback, on the executor. */
    public static void addCallback(com.google.common.util.concurrent.ListenableFuture future, Executor executor, ErrorCallback onFailure, SuccessCallback onSuccess) {
        future.addListener(() -> {
            Object result;
            try {
                result = future.get();
            } catch (java.util.concurrent.ExecutionException e) {
                onFailure.accept(e.getCause());
                return;
            } catch (Exception e) {
                onFailure.accept(e);
                return;
            }
            onSuccess.accept(result);
        }, executor);
    }
}
