package unnamed;

import android.util.Log;

/** Logs a failure of the header models. */
public final class ErrorObserver implements RxConsumer {
    @Override
    public void accept(Object error) {
        Log.w("AppBarTreatment", "Header model failed", (Throwable) error);
    }
}
