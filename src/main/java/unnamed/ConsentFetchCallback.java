package unnamed;

import java.util.function.Consumer;

/** Logs a consent that failed to load. */
public final class ConsentFetchCallback implements Consumer<Throwable> {
    @Override
    public void accept(Throwable error) {
        android.util.Log.w("MbsConsent", "Failed to load the consent", error);
    }
}
