package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeUnit;

/** Stand-in for Guava's ListeningScheduledExecutorService, on the main thread's handler: a cancelled task does not run. */
public final class ListeningScheduler {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ListenableFuture schedule(Runnable command, long delay, TimeUnit unit) {
        TracedFuture future = new TracedFuture();
        handler.postDelayed(() -> {
            if (future.isDone()) return;
            command.run();
            future.complete(null);
        }, unit.toMillis(delay));
        return future;
    }
}
