package unnamed;

import java.util.concurrent.Callable;

/** Stand-in for Guava's interruptible task body: runs its callable. */
public final class CallableTask implements Callable<Object> {
    private final Callable<?> callable;

    public CallableTask(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    public Object call() throws Exception {
        return callable.call();
    }
}
