package unnamed;

import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;

/** What is kept on the device for offline use: the ids of the playlists, albums and songs, with when each was kept. */
public final class DownloadsStore {
    private final SharedPreferences prefs;

    public DownloadsStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void download(String id) {
        prefs.edit().putLong(id, System.currentTimeMillis()).apply();
    }

    public void remove(String id) {
        prefs.edit().remove(id).apply();
    }

    /** When the id was kept, in milliseconds; 0 when it is not kept. */
    public long savedAt(String id) {
        return prefs.getLong(id, 0);
    }

    /** The ids kept, each with when it was kept. */
    public Map<String, Long> downloads() {
        Map<String, Long> downloads = new LinkedHashMap<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) downloads.put(entry.getKey(), (Long) entry.getValue());
        return downloads;
    }
}
