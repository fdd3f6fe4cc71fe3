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
    /** Runs the commands that pages open. */
    public AccountProvider router;
    /** Builds the selector of the library's pages. */
    public LibraryPageBuilder libraryPageBuilder;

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
        listener.onPageUpdated(holder);
        return holder;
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

    /** Loads the page; the listener hears it loaded or failed. */
    public void load(RendererHolder holder, boolean background) {
        holder.flags &= ~1;
        holder.state = LoadState.LOADING;
        holder.setBackgroundLoad(background);
        handler.post(() -> {
            try {
                BrowseResponse response = service.browse(holder.getBrowseId());
                addLibrarySelector(holder.getBrowseId(), response);
                holder.renderer = new RendererWrapper(response, false, CACHE_TTL_MILLIS);
                holder.pendingError = null;
                holder.error = null;
                holder.errorDetails = null;
                holder.state = LoadState.LOADED;
            } catch (Exception e) {
                holder.pendingError = e;
                holder.error = e;
                holder.errorDetails = e.getMessage();
                holder.state = LoadState.ERROR;
            }
            listener.onPageUpdated(holder);
        });
    }
}
