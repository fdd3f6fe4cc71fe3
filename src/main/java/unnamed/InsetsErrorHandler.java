package unnamed;

import android.util.Log;

/** Logs a failure of the insets stream. */
public final class InsetsErrorHandler implements RxConsumer {
    @Override
    public void accept(Object error) {
        Log.w("TopLevelBrowseFragment", "Insets failed", (Throwable) error);
    }
}
