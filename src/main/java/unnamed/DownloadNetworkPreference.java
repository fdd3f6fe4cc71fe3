package unnamed;

/** The networks that downloads may use. */
public enum DownloadNetworkPreference {
    UNMETERED_WIFI,
    UNMETERED_WIFI_OR_UNMETERED_MOBILE,
    ANY
}
