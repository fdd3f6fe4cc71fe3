/*
 * Reads the preference at once into an already finished future, and update gives back nothing to
 * wait on.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.function.Function;
import com.google.common.util.concurrent.Futures;

/** Stand-in for the datastore library's DataStore: one yes or no, kept in the app's preferences under its key. */
public final class ProtoDataStore {
    private final Context context;
    private final String key;

    public ProtoDataStore(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    public ListenableFuture data() {
        return Futures.immediateFuture(PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false));
    }

    public void update(Function<Boolean, Boolean> update, Executor executor) {
        executor.execute(() -> {
            boolean value = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, update.apply(value)).apply();
        });
    }
}
