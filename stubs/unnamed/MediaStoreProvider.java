package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the device's media store (authority "media"): the songs on the device, each with
 * its id, title, artist, album and duration: those of the setting device_songs ("title/artist/album"
 * each, split by "|"). Selections are not read: every song is music; nothing is inserted.
 */
public final class MediaStoreProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        return true;
    }

    private static Map<String, Object> song(long id, String title, String artist, String album, long duration) {
        Map<String, Object> song = new LinkedHashMap<>();
        song.put("_id", id);
        song.put("title", title);
        song.put("title_key", title.toLowerCase());
        song.put("artist", artist);
        song.put("artist_id", (long) Math.abs(artist.hashCode()));
        song.put("album", album);
        song.put("duration", duration);
        song.put("track", 1);
        song.put("is_music", 1);
        return song;
    }

    private List<Map<String, Object>> songs() {
        List<Map<String, Object>> songs = new ArrayList<>();
        for (String entry : PreferenceManager.getDefaultSharedPreferences(getContext()).getString("device_songs", "").split("\\|")) {
            String[] parts = (entry + "//").split("/", -1);
            // Every song gets duration 0; the real media store gives its length in milliseconds.
            if (!parts[0].trim().isEmpty()) songs.add(song(songs.size() + 1, parts[0].trim(), parts[1].trim(), parts[2].trim(), 0));
        }
        return songs;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<Map<String, Object>> rows = songs();
        String[] columns = projection != null ? projection : song(0, "", "", "", 0).keySet().toArray(new String[0]);
        // Only title_key sorts; the real media store takes any SQL sort order.
        if ("title_key".equals(sortOrder)) rows.sort((a, b) -> ((String) a.get("title_key")).compareTo((String) b.get("title_key")));
        String last = uri.getLastPathSegment();
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Map<String, Object> song : rows) {
            if (last != null && last.matches("\\d+") && !song.get("_id").equals(Long.parseLong(last))) continue;
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) row[i] = song.get(columns[i]);
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/audio";
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
