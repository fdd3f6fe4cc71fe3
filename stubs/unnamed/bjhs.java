package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Stand-in for Guava's Futures, under its short name: withTimeout (q), kept as it runs the timeout on a ListeningScheduler, which is no ScheduledExecutorService. */
public final class bjhs {
    private bjhs() {
    }

    public static ListenableFuture q(ListenableFuture future, long time, TimeUnit unit, ListeningScheduler scheduler) {
        TracedFuture result = TracedFuture.from(future);
        scheduler.schedule(() -> result.completeExceptionally(new TimeoutException("Future timed out")), time, unit);
        return result;
    }
}
