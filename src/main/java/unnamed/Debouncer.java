/*
 * Runs a task on the handler after the delay. With restart, a newer post replaces the waiting
 * task. Without it, a post is dropped while another task waits.
 */
package unnamed;

import android.os.Handler;

/** Runs the last task posted once the delay passes with no newer one. */
public final class Debouncer {
    private final Handler handler;
    private final long delayMs;
    private Runnable pending;

    public Debouncer(Handler handler, long delayMs) {
        this.handler = handler;
        this.delayMs = delayMs;
    }

    public void post(Runnable task, boolean restart) {
        if (pending != null && !restart) return;
        cancel();
        pending = () -> {
            // Clearing pending before the task runs lets the task post itself again without being
            // dropped.
            pending = null;
            task.run();
        };
        handler.postDelayed(pending, delayMs);
    }

    public void cancel() {
        if (pending != null) handler.removeCallbacks(pending);
        pending = null;
    }
}
