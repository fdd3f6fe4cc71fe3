package unnamed;

import java.util.concurrent.Executor;

/** Runs the failure or the success callback when a chain ends. */
public final class FutureUtils {
    private FutureUtils() {}

    public static void addCallbacks(ListenableChain chain, Executor executor, ErrorCallback onFailure, SuccessCallback onSuccess) {
        AsyncUtil.addCallback(chain, executor, onFailure, onSuccess);
    }
}
