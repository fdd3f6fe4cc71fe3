package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

/** What is on the device: the downloads, and the songs the media store holds (sideloaded). */
public final class DownloadManager {
    private final DownloadsSection downloads;

    public DownloadManager(DownloadsSection downloads) {
        this.downloads = downloads;
    }

    public boolean hasDownloads() {
        return downloads.hasSongs();
    }

    public boolean hasSideloadedContent(Context context) {
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[] {MediaStore.Audio.Media._ID}, null, null, null)) {
            return cursor != null && cursor.getCount() > 0;
        }
    }
}
