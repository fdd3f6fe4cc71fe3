/*
 * Shows the results for one search state on one page. onCreateView builds the list and calls load,
 * which schedules the answer on the main thread; catalog searches also start a timer that reports
 * a slow network. The answer, or handleError when it fails, fills the list through show.
 * onDestroyView and handleError cancel whatever is still pending, so no answer reaches a page that
 * is gone or has already failed.
 */
package unnamed;

import anddea.youtube.music.R;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;

import java.io.IOException;

/**
 * The search results page: the rows the server finds for the query in the page's tab, under the
 * spelling correction when there is one, or the row that says nothing was found. A search that
 * takes long offers to search the downloads instead; a failed one goes back to the box.
 */
public final class SearchResultsFragment extends dc {
    /** After this long without an answer, the search counts as slow. */
    static final long SLOW_MILLIS = 3000;
    public MusicActivityPeer peer;
    public SearchState searchState;
    public String currentQuery;
    public SnackbarManager snackbarManager;
    private LoadingFrameLayout loadingLayout;
    private PresenterAdapter adapter;
    /**
     * A handler on the main looper runs the timer and the answer on the UI thread, where they can
     * touch the views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable slowNetwork = () -> new SlowNetworkCallback(this).onResult(null);
    /**
     * The pending answer is kept so that handleError and onDestroyView can cancel it.
     */
    private Runnable answer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_fragment, container, false);
        ((TextView) view.findViewById(R.id.search_tab)).setText(SearchPages.tabTitle(getActivity(), searchState.source));
        EditText box = view.findViewById(R.id.search_edit_text);
        box.setText(searchState.query);
        // The box cannot be typed in here; a tap pops this page and returns to the search box
        // pushed before it.
        box.setFocusable(false);
        box.setOnClickListener(v -> getFragmentManager().popBackStack());
        loadingLayout = view.findViewById(R.id.loading_frame);
        RecyclerView list = view.findViewById(R.id.section_list_content);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PresenterAdapter(peer.presenterRegistry);
        // Each row is linkified as it is bound, so its clickable spans take taps.
        adapter.addListener((row, item, position) -> SearchItemBase.linkify(row));
        list.setAdapter(adapter);
        // load is called only after the adapter is set, because show binds rows to it.
        load();
        return view;
    }

    /** Sends the search; the server's answer comes after the network's delay, the device's at once. */
    private void load() {
        currentQuery = searchState.query;
        loadingLayout.showLoading();
        SearchState state = searchState;
        // Only catalog searches go to the server; the downloads and device files are searched on
        // the device.
        boolean network = state.source == SearchTab.MUSIC_SEARCH_CATALOG;
        // With a latency above three seconds the slow callback runs first. For example, at 5000 ms
        // it fires at 3000 ms and the answer comes at 5000 ms; at 1000 ms the answer cancels it
        // before it fires.
        if (network) handler.postDelayed(slowNetwork, SLOW_MILLIS);
        answer = () -> {
            handler.removeCallbacks(slowNetwork);
            if (!network) {
                show(SearchPages.searchDevice(peer, state));
            } else if (!peer.identity.isOnline()) {
                handleError(state, new IOException("No network"));
            } else {
                show(peer.server.search.search(state.query, state.correct));
            }
        };
        handler.postDelayed(answer, network ? peer.server.search.latencyMillis : 0);
    }

    /** A search of the downloads answers from the device; any other failed search shows its error in the box. */
    public void handleError(SearchState state, IOException error) {
        // Both pending runnables are cancelled, so a late answer cannot overwrite what this method
        // shows.
        handler.removeCallbacks(slowNetwork);
        handler.removeCallbacks(answer);
        // The tab title is set from the state, then the downloads on the device are searched in
        // place of the failed search.
        if (state.source == SearchTab.MUSIC_SEARCH_DOWNLOADS) {
            ((TextView) getView().findViewById(R.id.search_tab)).setText(SearchPages.tabTitle(getActivity(), state.source));
            show(SearchPages.searchDevice(peer, state));
            return;
        }
        android.app.FragmentManager manager = getFragmentManager();
        // The pop runs at once so that the search box can be found under its tag on the next line.
        // If no box is found, the error is dropped.
        manager.popBackStackImmediate();
        SearchInputFragment input = (SearchInputFragment) manager.findFragmentByTag(SearchPages.INPUT);
        if (input != null) new NetworkErrorCallback(input).onResult(error);
    }

    private void show(SearchServer.Results results) {
        ItemList rows = new ItemList();
        if (results.correctedQuery != null) {
            ShowingResultsModel correction = new ShowingResultsModel();
            // The correction row is added only when the server changed the query, and it stays
            // above every result row.
            correction.flags = 0x1 | 0x2 | 0x8 | 0x10;
            correction.resultsText = SpannedTextUtil.fromString(getString(R.string.showing_results_for));
            correction.queryText = SpannedTextUtil.fromString(results.correctedQuery);
            correction.style = new TextStyle(true, true, null);
            correction.insteadText = SpannedTextUtil.fromString(getString(R.string.search_instead_for));
            correction.insteadSuffix = SpannedTextUtil.fromString(results.query);
            // The search-instead link runs the original query in the same tab with no correction.
            correction.insteadStyle = new TextStyle(false, false, SearchPages.exactSearch(results.query, searchState.source));
            correction.visualElement = results.query;
            rows.add(correction);
        }
        // An empty result still shows a row saying nothing was found, under the correction row if
        // there is one.
        if (results.rows.isEmpty()) rows.add(new NoResultsModel(SpannedTextUtil.fromString(getString(R.string.no_search_results, results.query)), results.query));
        rows.addAll(results.rows);
        InteractionContext context = new InteractionContext();
        context.setInteractionLogger(new InteractionLogger());
        adapter.bind(rows, context);
        loadingLayout.showContent();
    }

    @Override
    public void onDestroyView() {
        // Both pending runnables are cancelled, so none of them touches the views after they are
        // destroyed.
        handler.removeCallbacks(slowNetwork);
        handler.removeCallbacks(answer);
        if (snackbarManager != null) snackbarManager.dismiss();
        super.onDestroyView();
    }
}
