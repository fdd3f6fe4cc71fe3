/*
 * Runs the search page's box: every change to its text asks for suggestions, and the keyboard's
 * search action hands the query and the page's tab to SearchPages. Each query is first recorded in
 * stateTracker, then its rows are built on a later main-thread turn, so a turn whose query has
 * since been replaced does nothing. peer must be set before onCreateView, which reads its
 * registry, router and server.
 */
package unnamed;

import anddea.youtube.music.R;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;

import java.io.IOException;
import java.util.List;

/**
 * The search page's box: the empty box shows the recent searches, typing shows the suggestions in
 * their sections, and submitting or picking one searches in the page's tab.
 */
public final class SearchInputFragment extends dc {
    public static final bioo logger = bioo.h("com/google/android/apps/youtube/music/search/ui/SearchInputFragment");
    /**
     * Titles by section position: the first suggestion section is songs, then artists, albums and
     * playlists.
     */
    private static final int[] SECTION_TITLES = {R.string.search_section_songs, R.string.search_section_artists, R.string.search_section_albums, R.string.search_section_playlists};
    public final StateTracker stateTracker = new StateTracker();
    public MusicActivityPeer peer;
    public SearchTab tab = SearchTab.MUSIC_SEARCH_CATALOG;
    public LoadingFrameLayout loadingLayout;
    public EditText searchEditText;
    private PresenterAdapter adapter;

    /** The suggestions asked for last: an error shows only while the box still holds their query. */
    public final class StateTracker {
        /**
         * Set before each request is posted; the posted work and shouldShowError both compare
         * against it.
         */
        String requested;

        public boolean shouldShowError() {
            return searchEditText != null && searchEditText.getText().toString().equals(requested);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_fragment, container, false);
        ((TextView) view.findViewById(R.id.search_tab)).setText(SearchPages.tabTitle(getActivity(), tab));
        loadingLayout = view.findViewById(R.id.loading_frame);
        // A retry asks again for whatever the box holds now, which may differ from the query that
        // failed.
        loadingLayout.setOnRetryListener(() -> performSearchSuggestionQuery(searchEditText.getText().toString()));
        RecyclerView list = view.findViewById(R.id.section_list_content);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PresenterAdapter(peer.presenterRegistry);
        list.setAdapter(adapter);
        searchEditText = view.findViewById(R.id.search_edit_text);
        searchEditText.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable text) {
                performSearchSuggestionQuery(text.toString());
            }
        });
        searchEditText.setOnEditorActionListener((box, actionId, event) -> {
            // Only the search action with non-blank text searches; returning false leaves other
            // actions to the box's default handling. The text is sent untrimmed.
            if (actionId != EditorInfo.IME_ACTION_SEARCH || box.getText().toString().trim().isEmpty()) return false;
            SearchPages.search(peer, new SearchState(box.getText().toString(), tab, true));
            return true;
        });
        view.findViewById(R.id.search_voice_button).setOnClickListener(mic -> peer.commandRouter.navigate(peer.server.voice.voiceSearchCommand(), null));
        // The box starts empty, so the page opens on the recent searches.
        performSearchSuggestionQuery("");
        searchEditText.requestFocus();
        return view;
    }

    /** Asks for the suggestions of the query, or the recent searches for an empty one; offline, the request fails. */
    public void performSearchSuggestionQuery(String query) {
        stateTracker.requested = query;
        loadingLayout.showLoading();
        // Chosen now, from whether the query is empty, so the failure handler matches the request
        // that was made.
        ResultCallback onFailure = query.isEmpty() ? new ZeroPrefixErrorCallback(this) : new SearchSuggestionsErrorCallback(this);
        new Handler(Looper.getMainLooper()).post(() -> {
            // Skips the turn when a later call replaced this query or the fragment has left its
            // activity. Typing "ab" then "abc" makes the "ab" turn see "abc" and return.
            if (!query.equals(stateTracker.requested) || getActivity() == null) return;
            if (!peer.identity.isOnline()) {
                onFailure.onResult(new IOException("No network"));
                return;
            }
            SearchSuggestionBuilder builder = new SearchSuggestionBuilder(getActivity(), new ResourceResolver());
            ItemList rows = new ItemList();
            // An empty query shows one recent-searches section, left out when the builder yields
            // nothing for it.
            if (query.isEmpty()) {
                builder.buildSectionOptional(R.string.search_section_recent, peer.server.search.recentSearches()).ifPresent(section -> addSection(rows, (SuggestionSection) section));
            } else {
                List<List<String>> sections = peer.server.search.suggest(query);
                for (int i = 0; i < sections.size(); i++) {
                    builder.buildSectionOptional(SECTION_TITLES[i], sections.get(i)).ifPresent(section -> addSection(rows, (SuggestionSection) section));
                }
                // When no section produced any rows, a single row built from the query itself is
                // shown.
                if (rows.isEmpty()) rows.add(new SuggestionItemMapper().apply(builder.buildSuggestionResponse(query)));
            }
            // The spinner that performSearchSuggestionQuery started gives way to the content
            // before the rows are set.
            stopLoading();
            adapter.setItems(rows);
        });
    }

    private static void addSection(List<Object> rows, SuggestionSection section) {
        // Each section becomes a header row followed by its items, all in one flat list.
        rows.add(new SectionHeaderModel(section.title));
        rows.addAll(section.items);
    }

    /** Back on the page, the box takes the typing again. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden && searchEditText != null) searchEditText.requestFocus();
    }

    public void stopLoading() {
        // loadingLayout is null before onCreateView, so a call that early does nothing.
        if (loadingLayout != null) loadingLayout.showContent();
    }
}
