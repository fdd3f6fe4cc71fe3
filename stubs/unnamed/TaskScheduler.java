package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for an Rx scheduler: runs each task on the main thread. */
public class TaskScheduler {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void execute(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run();
        else handler.post(task);
    }
}
