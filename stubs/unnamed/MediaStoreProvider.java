package unnamed;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the device's media store (authority "media"): the songs on the device, each with
 * its id, title, artist, album and duration; it starts with a few and takes more by insert.
 * Selections are not read: every song is music.
 */
public final class MediaStoreProvider extends ContentProvider {
    private final List<Map<String, Object>> songs = new ArrayList<>();

    @Override
    public boolean onCreate() {
        add("Harbour Lights", "Aurora Lane", "Tides", 184000);
        add("Copper Morning", "The Brass Orchard", "Orchard Groove", 211000);
        add("Embers at Dusk", "Cedar & Smoke", "Embers", 197000);
        return true;
    }

    private long add(String title, String artist, String album, long duration) {
        Map<String, Object> song = new LinkedHashMap<>();
        long id = songs.size() + 1;
        song.put("_id", id);
        song.put("title", title);
        song.put("title_key", title.toLowerCase());
        song.put("artist", artist);
        song.put("artist_id", (long) Math.abs(artist.hashCode()));
        song.put("album", album);
        song.put("duration", duration);
        song.put("track", 1);
        song.put("is_music", 1);
        songs.add(song);
        return id;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : songs.get(0).keySet().toArray(new String[0]);
        List<Map<String, Object>> rows = new ArrayList<>(songs);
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
        return ContentUris.withAppendedId(uri, add(values.getAsString("title"), values.getAsString("artist"), values.getAsString("album"), values.getAsLong("duration")));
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
