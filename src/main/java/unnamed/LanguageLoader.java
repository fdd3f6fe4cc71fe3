package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

/** Loads the voice language the user chose (the setting {@code voice_language}), "" for the device's. */
public final class LanguageLoader {
    private final Context context;

    public LanguageLoader(Context context) {
        this.context = context;
    }

    public ListenableFuture load() {
        return Futures.immediateFuture(PreferenceManager.getDefaultSharedPreferences(context).getString("voice_language", ""));
    }
}
