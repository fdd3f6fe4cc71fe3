/*
 * Wires search into the activity and opens its pages. register runs once with the activity's peer:
 * it reads two settings, builds the parts shared by every search action provider, registers the
 * search command and the row makers for search models, then hands on to voice search. Both open
 * (the search box) and search (the results) go through push, which lays the new page over whatever
 * is showing and runs the transaction at once. The command resolver and searchDevice read the
 * pages and stores that register and push leave behind.
 */
package unnamed;

import anddea.youtube.music.R;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.preference.PreferenceManager;

import com.google.android.apps.youtube.music.activities.MusicActivity;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Joins search to the app: the toolbar's search button (its parts, and its tap, which opens the
 * search page on the default tab it logs), the search command, the rows of the search pages, and
 * the search pages themselves, over the page that was showing.
 */
public final class SearchPages {
    static final String INPUT = "search";
    static final String RESULTS = "search_results";
    /** The event the search button logs when tapped. */
    static final int SEARCH_BUTTON_EVENT = 10349;

    private SearchPages() {
    }

    public static void register(MusicActivityPeer peer) {
        MusicActivity activity = peer.activity;
        peer.accountManager.network = peer.identity;
        // Search stays on unless the setting has been stored as false.
        peer.commandRouter.searchEnabled = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("search_enabled", true);
        // The latency is kept as text, so a value that is not a whole number makes parseLong throw
        // here and stops the registration. It is the delay the results page waits before answering
        // a catalog search.
        peer.server.search.latencyMillis = Long.parseLong(PreferenceManager.getDefaultSharedPreferences(activity).getString("search_latency_ms", "0"));
        DownloadManager downloads = new DownloadManager(peer.pageController.downloadsSection);
        PresenterHelper deviceInfo = new PresenterHelper();
        SearchTabResolver tabResolver = new SearchTabResolver(peer.identity);
        ClientContext clientContext = new ClientContext();
        // Only the search button's event opens a page; every other logged event is ignored. The
        // tab comes from the event's parameters and may be null when they lack it.
        LoggingProvider logger = new LoggingProvider((event, params) -> {
            if (event.type == SEARCH_BUTTON_EVENT) open(peer, (SearchTab) params.get("default_search_tab_id"));
        });
        // Every provider the factory fills gets the same instances made above, so all search
        // actions share one download manager, tab resolver, logger and client context.
        ComponentFactory.put(activity.getApplication(), (SearchActionProviderComponent) provider -> {
            provider.downloadManager = downloads;
            provider.deviceInfo = deviceInfo;
            provider.userPrefs = peer.commandRouter;
            provider.searchSettings = peer.accountManager;
            provider.searchTabResolver = tabResolver;
            provider.eventLogger = logger;
            provider.clientContext = clientContext;
            provider.themeResolver = peer.iconProvider;
        });
        peer.commandRouter.register(SearchEndpoint.searchEndpoint, new CommandResolver() {
            @Override
            public void resolve(CommandContext context, java.util.Map args) {
                SearchEndpoint endpoint = (SearchEndpoint) SearchEndpoint.searchEndpoint.get(context.command);
                SearchInputFragment input = (SearchInputFragment) activity.getFragmentManager().findFragmentByTag(INPUT);
                // The tab is the command's own tab, else the tab of the search box still on the
                // back stack, else the catalog. For example, a command without a tab sent while
                // the box shows downloads searches the downloads.
                SearchTab tab = endpoint.tab != null ? endpoint.tab : input != null ? input.tab : SearchTab.MUSIC_SEARCH_CATALOG;
                search(peer, new SearchState(endpoint.query, tab, endpoint.correct));
            }
        });
        ItemUnbindEvent registry = peer.presenterRegistry;
        // Each model class maps to a maker of its row; the results page's adapter looks rows up
        // here by their model's class.
        registry.register(SectionHeaderModel.class, parent -> new SearchSectionHeader(activity));
        registry.register(SuggestionModel.class, parent -> {
            // The router is set on the item after it is made, since the constructor does not take
            // it.
            SuggestionItem item = new SuggestionItem(activity, peer.iconProvider, peer.iconProvider.resolver, peer.experimentFlags, peer.deviceCapabilities);
            item.commandRouter = peer.commandRouter;
            return item;
        });
        registry.register(NoResultsModel.class, parent -> new SearchNoResultsItem(activity, peer.commandRouter));
        registry.register(ShowingResultsModel.class, parent -> new ShowingResultsItem(activity, peer.commandRouter));
        VoiceSearchPages.register(peer);
    }

    /** Opens the search page on the tab, over the page showing now. */
    public static void open(MusicActivityPeer peer, SearchTab tab) {
        // The fields are set before push, because push runs the transaction at once and the page
        // may build its view then.
        SearchInputFragment input = new SearchInputFragment();
        input.peer = peer;
        input.tab = tab;
        push(peer, input, INPUT);
    }

    /** Opens the results page of the search. */
    public static void search(MusicActivityPeer peer, SearchState state) {
        SearchResultsFragment results = new SearchResultsFragment();
        results.peer = peer;
        results.searchState = state;
        // Each results page gets its own snackbar manager, which it dismisses when its view goes.
        results.snackbarManager = new SnackbarManager(peer.activity);
        push(peer, results, RESULTS);
    }

    /**
     * The tag names both the fragment and its back-stack entry, and the command resolver and the
     * results page look the search box up by that tag.
     */
    private static void push(MusicActivityPeer peer, Fragment fragment, String tag) {
        android.app.FragmentManager manager = peer.activity.getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment shown : manager.getFragments()) {
            // Every page now visible in the container is hidden in the same transaction, so going
            // back shows those pages again.
            if (shown.getId() == R.id.fragment_container && !shown.isHidden()) transaction.hide(shown);
        }
        transaction.add(R.id.fragment_container, fragment, tag).addToBackStack(tag).commit();
        // Running the transaction now makes the new page findable by its tag as soon as this
        // returns.
        manager.executePendingTransactions();
    }

    /** The command that searches for the query as typed, with no spelling correction. */
    static Command exactSearch(String query, SearchTab tab) {
        SearchEndpoint endpoint = new SearchEndpoint(query, tab);
        endpoint.correct = false;
        Command command = new Command();
        SearchEndpoint.searchEndpoint.set(command, endpoint);
        return command;
    }

    static String tabTitle(Context context, SearchTab tab) {
        // Any tab that is neither downloads nor device files, null included, is titled as the
        // catalog.
        return context.getString(tab == SearchTab.MUSIC_SEARCH_DOWNLOADS ? R.string.search_tab_downloads
                : tab == SearchTab.MUSIC_SEARCH_SIDELOADED ? R.string.search_tab_device_files : R.string.search_tab_catalog);
    }

    /** The search of what is on the device: the songs of the kept albums and playlists (and the liked songs when kept), or the song files. */
    static SearchServer.Results searchDevice(MusicActivityPeer peer, SearchState state) {
        // Device files are matched against the titles of the songs the media store lists, not
        // against the kept albums.
        if (state.source == SearchTab.MUSIC_SEARCH_SIDELOADED) return peer.server.search.searchFiles(state.query, DeviceMediaStore.songTitles(peer.activity));
        // The set keeps each song once, in the order first found: albums, then playlists, then
        // liked songs. A song in two kept albums is searched once.
        Set<MusicServer.Song> songs = new LinkedHashSet<>();
        for (MusicServer.Album album : peer.server.albums.values()) {
            // An album counts as kept only when its saved time is above zero.
            if (peer.downloadsStore.savedAt(album.id) > 0) songs.addAll(album.songs);
        }
        for (MusicServer.Playlist playlist : peer.server.playlists.values()) {
            if (peer.downloadsStore.savedAt(playlist.id) > 0) songs.addAll(playlist.songs);
        }
        // The liked songs are kept under the id "LM" and join only when that id has been saved.
        if (peer.downloadsStore.savedAt("LM") > 0) songs.addAll(peer.server.liked());
        return peer.server.search.searchSongs(state.query, songs);
    }
}
