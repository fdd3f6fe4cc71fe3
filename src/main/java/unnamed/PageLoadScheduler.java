package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs page loads later, and drops those not yet run. */
public final class PageLoadScheduler {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void cancelPending() {
        handler.removeCallbacksAndMessages(null);
    }
}
