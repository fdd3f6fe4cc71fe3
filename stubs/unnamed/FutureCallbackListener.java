package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Stand-in for Guava's listener that hands a done future's result, or its failure, to a callback. */
public final class FutureCallbackListener implements Runnable {
    private final Future<?> future;
    private final TracedCallback callback;

    public FutureCallbackListener(Future<?> future, TracedCallback callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object result;
        try {
            // Blocks until the future is done and passes an interrupt to onFailure, unlike Guava,
            // which reads only a done future and never waits.
            result = future.get();
        } catch (ExecutionException e) {
            fail(e.getCause());
            return;
        } catch (InterruptedException | java.util.concurrent.CancellationException e) {
            fail(e);
            return;
        }
        try {
            callback.onSuccess(result);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void fail(Throwable error) {
        try {
            callback.onFailure(error);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
