/*
 * When a slow network is reported, shows a snackbar on the visible search results screen. The
 * snackbar has a message and an action handled by SlowNetworkRetryListener.
 */
package unnamed;

import anddea.youtube.music.R;

public final class SlowNetworkCallback implements ResultCallback {
    public final SearchResultsFragment fragment;

    public SlowNetworkCallback(SearchResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object ignored) {
        SearchResultsFragment f = this.fragment;
        // Nothing is shown while the fragment is hidden.
        if (!f.isHidden()) {
            SnackbarBuilder b = f.snackbarManager.newSnackbar();
            PlayerTopLeftOverlayPresenter errorMessage = (PlayerTopLeftOverlayPresenter) b;
            // The duration and text are set through a cast of the same builder to
            // PlayerTopLeftOverlayPresenter. A builder of another type would throw here.
            errorMessage.setDuration(-2);
            errorMessage.setText(f.getContext().getText(R.string.slow_network_search_toast_text));
            // The listener holds the fragment, so its click works on the same search state.
            b.setAction(f.getContext().getText(R.string.slow_network_search_toast_cta), new SlowNetworkRetryListener(f));
            SnackbarMessage snackbarMessage = b.build();
            f.snackbarManager.show(snackbarMessage);
        }
    }

}
