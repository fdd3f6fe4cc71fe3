package unnamed;

import android.util.Log;

import java.util.function.Consumer;

/** Logs an error of a response stream. */
public final class ErrorConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable error) {
        Log.e("SortFilterMenu", "Response stream failed", error);
    }
}
