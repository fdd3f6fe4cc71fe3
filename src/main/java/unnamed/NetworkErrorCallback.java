/*
 * Shows a network error on the search input screen when called, ignoring its argument, and moves
 * focus back to the search box.
 */
package unnamed;

import anddea.youtube.music.R;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;

public final class NetworkErrorCallback implements ResultCallback {
    public final SearchInputFragment fragment;

    public NetworkErrorCallback(SearchInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object ignored) {
        SearchInputFragment searchFragment = this.fragment;
        // A hidden fragment gets neither the error view nor the focus change.
        if (!searchFragment.isHidden()) {
            LoadingFrameLayout f = searchFragment.loadingLayout;
            // The error view needs both a loading layout and an attached activity. Focus is
            // handled separately and needs only the edit text.
            if (f != null && searchFragment.getActivity() != null) {
                f.showError(searchFragment.getString(R.string.common_error_network), true);
            }
            if (searchFragment.searchEditText != null) {
                ErrorToaster.focusInput(searchFragment.searchEditText);
            }
        }
    }

}
