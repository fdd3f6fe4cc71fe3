package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for Guava's immediate futures: the future already done with null (Guava's Futures' immediate future). */
public final class CompletedFutures {
    public static final ListenableFuture NULL_FUTURE = bjhs.j(null);

    private CompletedFutures() {
    }
}
