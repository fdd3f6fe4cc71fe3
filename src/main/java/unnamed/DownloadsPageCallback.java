/*
 * Receives the downloads block's pages and errors and writes each into the shared renderer holder.
 * It then tells the listener whether the page was refreshed or only updated.
 */
package unnamed;

/** Shows each page that the downloads block sends for a downloads page, and its failure. */
public final class DownloadsPageCallback implements ResponseCallback {
    private final RendererHolder holder;
    private final PageStateListener listener;
    /** Ends the block's request. */
    public Runnable cancellation;

    public DownloadsPageCallback(RendererHolder holder, PageStateListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onResponse(Object response) {
        // Read before the holder is overwritten: a page that arrives while one is already loaded
        // counts as a refresh.
        boolean refresh = holder.state == LoadState.LOADED;
        holder.renderer = new RendererWrapper((BrowseResponse) response, false, BrowsePageController.CACHE_TTL_MILLIS);
        holder.error = null;
        holder.state = LoadState.LOADED;
        if (refresh) listener.onPageRefreshed(holder);
        else listener.onPageUpdated(holder);
    }

    @Override
    public void onError(RequestException error) {
        holder.error = error;
        // When the error has no cause, this stores the text "null".
        holder.errorDetails = String.valueOf(error.getCause());
        holder.state = LoadState.ERROR;
        listener.onPageUpdated(holder);
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void setCancellation(Object cancellation) {
        this.cancellation = (Runnable) cancellation;
    }
}
