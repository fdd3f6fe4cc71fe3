package unnamed;

import android.content.SharedPreferences;

/** What is kept on the device for offline use: the ids of the playlists, albums and songs, with when each was kept. */
public final class DownloadsStore {
    private final SharedPreferences prefs;

    public DownloadsStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void download(String id) {
        prefs.edit().putLong(id, System.currentTimeMillis()).apply();
    }

    /** When the id was kept, in milliseconds; 0 when it is not kept. */
    public long savedAt(String id) {
        return prefs.getLong(id, 0);
    }

    /** The ids of all that is kept. */
    public java.util.concurrent.CompletableFuture<Object> getDownloadedIds() {
        return java.util.concurrent.CompletableFuture.completedFuture(new java.util.HashSet<>(prefs.getAll().keySet()));
    }
}
