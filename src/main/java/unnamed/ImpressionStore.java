package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** How often each element was shown, kept in the preferences. */
public final class ImpressionStore {
    private final SharedPreferences prefs;

    public ImpressionStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static String key(int element) {
        return "impressions_" + element;
    }

    public int count(int element) {
        return prefs.getInt(key(element), 0);
    }

    /** Applies the update on the executor; the future gives the new count. */
    public CompletableFuture update(ImpressionCountUpdater updater, Executor executor) {
        return CompletableFuture.supplyAsync(() -> {
            synchronized (this) {
                int count = updater.apply(count(updater.element));
                prefs.edit().putInt(key(updater.element), count).commit();
                return count;
            }
        }, executor);
    }
}
