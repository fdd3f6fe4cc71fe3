package unnamed;

/** Which downloads a query asks for: the automatic (smart) ones when enabled. */
public final class DownloadOptions {
    public final boolean enabled;

    DownloadOptions(boolean enabled) {
        this.enabled = enabled;
    }

    public static DownloadOptionsBuilder builder() {
        return new DownloadOptionsBuilder();
    }
}
