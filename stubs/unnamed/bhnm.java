package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.function.Function;

/** Stand-in for Guava's FluentFuture, under its short name: from (f) a future, and transformed (h); kept as the privacy settings hand it to FutureUtil as a CompletableFuture. */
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
}
