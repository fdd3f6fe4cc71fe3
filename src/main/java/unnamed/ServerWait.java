package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Covers the screen with the loading overlay while an async command waits on the server: the
 * router covers it when it hands such a command to its handler, and the handler's answer, run on
 * this executor on the main thread, takes it away once no other command waits.
 */
public final class ServerWait implements Executor {
    private final Activity activity;
    private final Handler main = new Handler(Looper.getMainLooper());
    private LoadingOverlayFragment overlay;
    private int waiting;

    public ServerWait(Activity activity) {
        this.activity = activity;
    }

    public void cover() {
        if (waiting++ > 0 || activity.isFinishing()) return;
        overlay = new LoadingOverlayFragment();
        overlay.show(activity.getFragmentManager(), "loading_overlay");
        activity.getFragmentManager().executePendingTransactions();
    }

    @Override
    public void execute(Runnable answer) {
        main.post(() -> {
            if (waiting > 0 && --waiting == 0 && overlay != null) {
                overlay.peer().fragment.fW();
                overlay = null;
            }
            answer.run();
        });
    }
}
