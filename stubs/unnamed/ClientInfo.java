package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Stand-in for the speech library's client: what its microphone hears is the setting
 * {@code voice_heard} (the words said, or the title of the song playing nearby).
 */
public final class ClientInfo {
    private final Context context;

    public ClientInfo(Context context) {
        this.context = context;
    }

    public String heard() {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("voice_heard", "").trim();
    }
}
