package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for Guava's immediate futures: the future already done with null. */
public final class CompletedFutures {
    public static final ListenableFuture NULL_FUTURE = done();

    private CompletedFutures() {
    }

    private static ListenableFuture done() {
        TracedFuture future = new TracedFuture();
        future.complete(null);
        return future;
    }
}
