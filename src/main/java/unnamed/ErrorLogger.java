package unnamed;

import android.util.Log;

import java.util.function.Consumer;

/** Logs the error of a subscription. */
public final class ErrorLogger implements Consumer<Throwable> {
    @Override
    public void accept(Throwable error) {
        Log.e("ErrorLogger", "Subscription failed", error);
    }
}
