/*
 * Handles a failed search-suggestion fetch. It stops loading, logs the error as the cause, and
 * shows a generic failure message in the loading layout when the state tracker allows it.
 */
package unnamed;

import anddea.youtube.music.R;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;

public final class SearchSuggestionsErrorCallback implements ResultCallback {
    public final SearchInputFragment searchFragment;

    public SearchSuggestionsErrorCallback(SearchInputFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public final void onResult(Object error) {
        SearchInputFragment searchFragment = this.searchFragment;
        // Loading stops before logging and regardless of the tracker's answer.
        searchFragment.stopLoading();
        LogUtils.logCause(SearchInputFragment.logger.b(), error, "Error fetching search suggestions",
                "com/google/android/apps/youtube/music/search/ui/SearchInputFragment", "performSearchSuggestionQuery",
                '\u0329', "SearchInputFragment.java");
        // When shouldShowError returns false, the failure is only logged.
        if (searchFragment.stateTracker.shouldShowError()) {
            LoadingFrameLayout f = searchFragment.loadingLayout;
            // The text is read through the activity's resources, so both a layout and an attached
            // activity are needed.
            if (f != null && searchFragment.getActivity() != null) {
                f.showError(searchFragment.getActivity().getResources().getString(R.string.entity_failed), true);
            }
        }
    }

}
