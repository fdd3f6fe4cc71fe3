package unnamed;

/** Logs that the downloaded ids could not be read. */
public final class DownloadsFailureCallback implements ErrorCallback {
    @Override
    public void accept(Object error) {
        PodcastDownloadsReloadResolver.logDownloadsFailure((Throwable) error);
    }
}
