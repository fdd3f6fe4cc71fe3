package unnamed;

import android.content.SharedPreferences;

/** The past searches kept on the device: a refresh drops them, so that they are fetched anew after the user edits them on the web. */
public final class HistoryHelper {
    public static final String KEY = "search_history";
    private final SharedPreferences prefs;

    public HistoryHelper(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void refresh() {
        prefs.edit().remove(KEY).apply();
    }
}
