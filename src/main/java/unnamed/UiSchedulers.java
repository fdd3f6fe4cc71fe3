/*
 * Hands out an Executor that posts each task to the main looper's queue and returns without
 * waiting for the task to run.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Runs work on the main thread. */
public final class UiSchedulers {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static Executor mainThread() {
        return MAIN::post;
    }
}
