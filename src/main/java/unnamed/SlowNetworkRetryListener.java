/*
 * On click, switches the results fragment's search source to MUSIC_SEARCH_DOWNLOADS and copies the
 * search state's query into currentQuery. It then hands handleError an IOException carrying the
 * network error text.
 */
package unnamed;

import anddea.youtube.music.R;

import android.view.View;

import java.io.IOException;

public final class SlowNetworkRetryListener implements View.OnClickListener {
    public final SearchResultsFragment fragment;

    public SlowNetworkRetryListener(SearchResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SearchResultsFragment f = this.fragment;
        // The source is changed before the query is copied and the error is handled.
        f.searchState.setSource(SearchTab.MUSIC_SEARCH_DOWNLOADS);
        f.currentQuery = f.searchState.query;
        // The exception message is the localized common network error string.
        f.handleError(f.searchState, new IOException(f.getContext().getString(R.string.common_error_network)));
    }

}
