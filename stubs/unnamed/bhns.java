package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.function.Function;

/** Stand-in for Guava's Futures, under its short name: transform (k) and whenAllSucceed (b). */
public final class bhns {
    private final ListenableFuture[] futures;

    private bhns(ListenableFuture[] futures) {
        this.futures = futures;
    }

    public static ListenableFuture k(ListenableFuture future, Function<Object, Object> step, Executor executor) {
        return TracedFuture.from(future).map(step, executor);
    }

    public static bhns b(ListenableFuture... futures) {
        return new bhns(futures);
    }

    /** The result of the callable, once every future succeeded; the first failure fails it. */
    public ListenableFuture b(Callable<Object> combiner, Executor executor) {
        java.util.concurrent.CompletableFuture[] all = new java.util.concurrent.CompletableFuture[futures.length];
        for (int i = 0; i < futures.length; i++) all[i] = TracedFuture.from(futures[i]);
        TracedFuture result = new TracedFuture();
        java.util.concurrent.CompletableFuture.allOf(all).whenComplete((ignored, error) -> executor.execute(() -> {
            if (error != null) {
                result.completeExceptionally(error);
                return;
            }
            try {
                result.complete(combiner.call());
            } catch (Exception e) {
                result.completeExceptionally(e);
            }
        }));
        return result;
    }
}
