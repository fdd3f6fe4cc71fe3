package unnamed;

import java.util.concurrent.Callable;

/** Stand-in for Guava's ListenableFutureTask: a future that its callable completes when an executor runs it. */
public final class ListenableTask extends TracedFuture implements Runnable {
    private final Callable<?> callable;

    public ListenableTask(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    public void run() {
        try {
            complete(callable.call());
        } catch (Exception e) {
            completeExceptionally(e);
        }
    }
}
