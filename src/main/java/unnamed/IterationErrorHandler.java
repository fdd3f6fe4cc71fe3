package unnamed;

import java.util.concurrent.CompletionException;
import java.util.function.Function;

/** Passes an iteration's failure on to the chain's failure callback. */
public final class IterationErrorHandler implements Function<Throwable, Object> {
    @Override
    public Object apply(Throwable error) {
        throw error instanceof CompletionException ? (CompletionException) error : new CompletionException(error);
    }
}
