package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.Executor;

/** Runs a task on an executor and hands back its future. */
public final class FutureTasks {
    private FutureTasks() {}

    public static ListenableTask submit(Runnable task, Executor executor) {
        ListenableTask future = new ListenableTask(Executors.callable(task));
        executor.execute(future);
        return future;
    }
}
