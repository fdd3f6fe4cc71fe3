package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;
import java.util.function.Function;

/** A future result and the steps that follow it, each on its executor. */
public final class ListenableChain {
    final CompletableFuture<Object> future;

    private ListenableChain(CompletableFuture<Object> future) {
        this.future = future;
    }

    public static ListenableChain of(Object value) {
        return new ListenableChain(CompletableFuture.completedFuture(value));
    }

    public static ListenableChain from(CompletableFuture future) {
        return new ListenableChain(future);
    }

    public ListenableChain transform(Function<Object, Object> step, Executor executor) {
        return new ListenableChain(future.thenApplyAsync(step, executor));
    }

    /** Follows with the future that the step makes of the result. */
    public ListenableChain transformAsync(Function<Object, CompletableFuture> step, Executor executor) {
        return new ListenableChain(future.thenComposeAsync(step::apply, executor));
    }

    /** Turns a failure of the type into a result, or into another failure. */
    public ListenableChain catching(Class<? extends Throwable> type, Function<Throwable, Object> handler, Executor executor) {
        return new ListenableChain(future.handleAsync((result, error) -> {
            if (error == null) return result;
            Throwable cause = error instanceof CompletionException && error.getCause() != null ? error.getCause() : error;
            if (!type.isInstance(cause)) throw error instanceof CompletionException ? (CompletionException) error : new CompletionException(error);
            return handler.apply(cause);
        }, executor));
    }
}
