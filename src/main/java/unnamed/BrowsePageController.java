package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds each browse page the user opened, loads it from the browse service and tells the page
 * state listener of every change: a page opened, loading, loaded or failed.
 */
public final class BrowsePageController {
    /** How long a loaded page stays fresh. */
    static final long CACHE_TTL_MILLIS = 10 * 60 * 1000;

    private final BrowseService service;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, RendererHolder> pages = new HashMap<>();
    private PageStateListener listener;
    /** The key of the page on top. */
    private String shownKey;
    /** Runs the commands that pages open. */
    public AccountProvider router;
    /** Builds the selector of the library's pages. */
    public LibraryPageBuilder libraryPageBuilder;
    /** Adds the section of what the device keeps to the downloads page. */
    public DownloadsSection downloadsSection;
    /** Builds the pages of what is downloaded: the songs, the episodes and the smart downloads. */
    public MusicDownloadsBlock downloadsBlock;
    static final java.util.Set<String> downloadsPages = java.util.Set.of("PPSV", "PPSE", "PPSDST");
    private final Map<String, DownloadsPageCallback> downloadsRequests = new HashMap<>();
    /** Hears of each page loaded: sets up the launcher shortcuts from the home page. */
    public PageResponseListener responseListener;

    public BrowsePageController(BrowseService service) {
        this.service = service;
    }

    public void setListener(PageStateListener listener) {
        this.listener = listener;
    }

    /** Opens the page: a new page asks its fragment to load it (flag 1); a page already open is shown again. */
    public RendererHolder navigate(String browseId, boolean replaceExisting) {
        RendererHolder holder = pages.get(browseId);
        if (holder == null) {
            holder = new RendererHolder(browseId, browseId);
            holder.flags |= 1;
            holder.isTopLevel = FragmentRouter.topLevelPages.contains(browseId);
            holder.navigator = router;
            pages.put(browseId, holder);
        }
        holder.replaceExisting = replaceExisting;
        if (shownKey != null && !shownKey.equals(browseId)) listener.onPageHidden(shownKey);
        listener.onPageUpdated(holder);
        show(browseId);
        return holder;
    }

    /** Tells that the page with the key is on top now, as after a back press. */
    public void show(String key) {
        RendererHolder holder = pages.get(key);
        if (holder == null) return;
        shownKey = key;
        listener.onPageShown(holder);
    }

    /** The page with the key, if it was opened. */
    public RendererHolder getPage(String key) {
        return pages.get(key);
    }

    /** A page of the library gets the selector of the library's pages at the top of its first tab. */
    private void addLibrarySelector(String browseId, BrowseResponse response) {
        boolean library = LibraryTabSet.libraryBrowseIds.contains(browseId) || LibraryTabSet.downloadsBrowseIds.contains(browseId)
                || LibraryTabSet.uploadsBrowseIds.contains(browseId) || LibraryTabSet.sideloadedBrowseIds.contains(browseId);
        if (!library || libraryPageBuilder == null || response.tabs.isEmpty()) return;
        java.util.List sections = response.tabs.get(0).getContent().getSections();
        if (sections != null) sections.add(0, libraryPageBuilder.buildLibraryPage(browseId).model);
    }

    /** Loads the page; the listener hears it loaded or failed, or, for a load in the background, refreshed. */
    public void load(RendererHolder holder, boolean background) {
        holder.flags &= ~1;
        holder.state = LoadState.LOADING;
        holder.setBackgroundLoad(background);
        if (downloadsBlock != null && downloadsPages.contains(holder.getBrowseId())) {
            // A page loaded again ends the request that kept it up to date before.
            DownloadsPageCallback callback = new DownloadsPageCallback(holder, listener);
            DownloadsPageCallback previous = downloadsRequests.put(holder.getBrowseId(), callback);
            if (previous != null && previous.cancellation != null) previous.cancellation.run();
            handler.post(() -> downloadsBlock.onPlaylistRequest(new PlaylistRequest(holder.getBrowseId()), callback));
            return;
        }
        handler.post(() -> {
            try {
                BrowseResponse response = service.browse(holder.getBrowseId());
                addLibrarySelector(holder.getBrowseId(), response);
                if (downloadsSection != null && LibraryTabSet.downloadsBrowseIds.contains(holder.getBrowseId())) {
                    downloadsSection.addTo(response.tabs.get(0).getContent().getSections());
                }
                holder.renderer = new RendererWrapper(response, false, CACHE_TTL_MILLIS);
                holder.pendingError = null;
                holder.error = null;
                holder.errorDetails = null;
                holder.state = LoadState.LOADED;
                if (responseListener != null) responseListener.configureShortcuts(holder);
            } catch (Exception e) {
                holder.pendingError = e;
                holder.error = e;
                holder.errorDetails = e.getMessage();
                holder.state = LoadState.ERROR;
            }
            if (background && holder.state == LoadState.LOADED) {
                listener.onPageRefreshed(holder);
            } else {
                listener.onPageUpdated(holder);
            }
        });
    }
}
