package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.function.Function;

/** Stand-in for Guava's FluentFuture, under its short name: from (f) a future, and transformed (h). */
public class bhnm extends TracedFuture {
    public static bhnm f(ListenableFuture<?> future) {
        bhnm fluent = new bhnm();
        TracedFuture.from(future).whenComplete((value, error) -> {
            if (error != null) fluent.completeExceptionally(error); else fluent.complete(value);
        });
        return fluent;
    }

    public bhnm h(Function<Object, Object> step, Executor executor) {
        return f(map(step, executor));
    }

    /** catching: a failure of the type becomes the fallback's value. */
    public bhnm c(Class<? extends Throwable> type, Function<Object, Object> fallback, Executor executor) {
        bhnm caught = new bhnm();
        whenComplete((value, error) -> executor.execute(() -> {
            Throwable cause = error instanceof java.util.concurrent.CompletionException ? error.getCause() : error;
            if (cause == null) caught.complete(value);
            else if (type.isInstance(cause)) caught.complete(fallback.apply(cause));
            else caught.completeExceptionally(cause);
        }));
        return caught;
    }
}
