package unnamed;

import android.content.Context;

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
        return !DeviceMediaStore.songTitles(context).isEmpty();
    }
}
