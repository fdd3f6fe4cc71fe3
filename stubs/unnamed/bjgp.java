package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for Guava's direct executor, under its short name: runs each task on the calling thread. */
public enum bjgp implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
