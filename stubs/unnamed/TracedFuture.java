package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Function;

/** Stand-in for Guava's FluentFuture, under the name its callers use: a future and the steps that follow it, each on its executor. */
public class TracedFuture extends CompletableFuture<Object> implements ListenableFuture<Object> {
    /** The future as a fluent one. */
    public static TracedFuture from(ListenableFuture<?> future) {
        TracedFuture fluent = new TracedFuture();
        future.addListener(() -> {
            try {
                fluent.complete(future.get());
            } catch (java.util.concurrent.ExecutionException e) {
                fluent.completeExceptionally(e.getCause());
            } catch (InterruptedException e) {
                fluent.completeExceptionally(e);
            }
        }, Runnable::run);
        return fluent;
    }

    /** The result of the step on this future's result. */
    public TracedFuture map(Function<Object, Object> step, Executor executor) {
        TracedFuture next = new TracedFuture();
        whenComplete((result, error) -> {
            if (error != null) {
                next.completeExceptionally(error);
                return;
            }
            executor.execute(() -> {
                try {
                    next.complete(step.apply(result));
                } catch (RuntimeException e) {
                    next.completeExceptionally(e);
                }
            });
        });
        return next;
    }

    /** The last step: as map. */
    public TracedFuture then(Function<Object, Object> step, Executor executor) {
        return map(step, executor);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenComplete((result, error) -> executor.execute(listener));
    }
}
