package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Runs a task and hands back its future. */
public final class FutureAdapter {
    private FutureAdapter() {}

    public static ListenableFuture getFuture(java.util.concurrent.Callable<?> task) {
        ListenableTask future = new ListenableTask(task);
        future.run();
        return future;
    }
}
