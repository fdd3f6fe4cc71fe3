package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for the futures library's defaults: callbacks run where the future completes, and a result no one needs is dropped. */
public final class Callbacks {
    public static final Executor defaultExecutor = Runnable::run;
    public static final CallbackConsumer defaultConsumer = result -> {};

    private Callbacks() {}
}
