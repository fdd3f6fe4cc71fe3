package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for Guava's direct executor, under the name its callers use: runs each task at once, on the calling thread. */
public enum NoOpFunction implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
