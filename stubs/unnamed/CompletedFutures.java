package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

/** Stand-in for Guava's immediate futures: the future already done with null (Guava's Futures' immediate future). */
public final class CompletedFutures {
    public static final ListenableFuture NULL_FUTURE = Futures.immediateFuture(null);

    private CompletedFutures() {
    }
}
