/*
 * Relays a ListenableFuture's outcome to a success or failure callback on the main thread, and
 * drops it if the fragment lost its activity or the future was cancelled.
 */
package unnamed;

import android.app.Fragment;
import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

/** Hands a future's result (or its failure) to its callback on the main thread, while the fragment is still attached. */
public final class FutureCallbacks {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private FutureCallbacks() {
    }

    public static void addCallback(Fragment fragment, ListenableFuture future, ResultCallback onSuccess, ResultCallback onFailure) {
        // The listener itself runs on the thread that completes the future; only the post moves
        // the work to the main looper.
        future.addListener(() -> MAIN.post(() -> {
            // This is checked at delivery, so a fragment detached while the task ran gets neither
            // callback.
            if (fragment.getActivity() == null || future.isCancelled()) return;
            Object result;
            try {
                result = future.get();
            } catch (ExecutionException e) {
                // The task's own exception is passed, not the ExecutionException wrapper; a null
                // onFailure drops it.
                if (onFailure != null) onFailure.onResult(e.getCause());
                return;
            } catch (InterruptedException e) {
                if (onFailure != null) onFailure.onResult(e);
                return;
            }
            onSuccess.onResult(result);
        }), Runnable::run);
    }

    public static void listen(Fragment fragment, ListenableFuture future, ResultCallback onSuccess, ResultCallback onFailure) {
        addCallback(fragment, future, onSuccess, onFailure);
    }
}
