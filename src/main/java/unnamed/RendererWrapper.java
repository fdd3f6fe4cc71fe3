package unnamed;

import java.util.List;

/** A loaded browse response, with whether it came from the cache and how long it stays fresh. */
public final class RendererWrapper implements LoadResult {
    public final BrowseResponse response;
    private final boolean fromCache;
    private final long cacheTtlMillis;

    /** The response's content, whose renderers may carry commands to run. */
    public final RendererContent content;

    public RendererWrapper(BrowseResponse response, boolean fromCache, long cacheTtlMillis) {
        this.content = response == null ? null : response.content;
        this.response = response;
        this.fromCache = fromCache;
        this.cacheTtlMillis = cacheTtlMillis;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public long getCacheTtlMillis() {
        return cacheTtlMillis;
    }

    public List getTabs() {
        return response.tabs;
    }

    public Object getTrackingParams() {
        return response.trackingParams;
    }
}
