/*
 * Passes each app bar offset change on to its callback; the layout and the offset are dropped, so
 * the callback runs on every move.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;

/** Hears the app bar move. */
public final class OffsetListener implements AppBarLayout.OnOffsetChangedListener {
    private final OffsetCallback callback;

    public OffsetListener(OffsetCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        callback.onOffsetChanged();
    }
}
