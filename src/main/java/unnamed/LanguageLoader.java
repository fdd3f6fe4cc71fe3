package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.common.util.concurrent.ListenableFuture;

/** Loads the voice language the user chose (the setting {@code voice_language}), "" for the device's. */
public final class LanguageLoader {
    private final Context context;

    public LanguageLoader(Context context) {
        this.context = context;
    }

    public ListenableFuture load() {
        return bjhs.j(PreferenceManager.getDefaultSharedPreferences(context).getString("voice_language", ""));
    }
}
