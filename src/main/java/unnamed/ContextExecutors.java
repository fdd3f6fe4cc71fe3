/*
 * Returns the context's own main executor, which runs the tasks given to it on the main thread.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/** The executors of a context. */
public final class ContextExecutors {
    private ContextExecutors() {}

    public static Executor mainExecutor(Context context) {
        return context.getMainExecutor();
    }
}
