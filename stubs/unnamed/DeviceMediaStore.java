package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the media library's reader of the device's media store: the titles of the songs kept as files on the device. */
public final class DeviceMediaStore {
    private DeviceMediaStore() {
    }

    public static List<String> songTitles(Context context) {
        List<String> titles = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[] {"title"}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) titles.add(cursor.getString(0));
        }
        return titles;
    }
}
