package unnamed;

/** The download states of an item, by their numbers. */
public enum DownloadStateType {
    MUSIC_ITEM_DOWNLOAD_STATE_MANUAL_DOWNLOAD_COMPLETE(1),
    MUSIC_ITEM_DOWNLOAD_STATE_AUTO_OFFLINE_COMPLETE(2),
    MUSIC_ITEM_DOWNLOAD_STATE_MANUAL_DOWNLOAD_SYNC(3);

    public final int value;

    DownloadStateType(int value) {
        this.value = value;
    }
}
