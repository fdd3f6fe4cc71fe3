/*
 * Each window insets value from the stream sets the app bar's top padding to the system window's
 * top inset and zeroes its other paddings.
 */
package unnamed;

import android.view.WindowInsets;

/** Keeps the page's app bar below the status bar. */
public final class InsetsObserver implements RxConsumer {
    private final TopLevelBrowseFragment fragment;

    public InsetsObserver(TopLevelBrowseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object value) {
        // Does nothing while the fragment has no app bar.
        if (fragment.appBarLayout != null) {
            fragment.appBarLayout.setPadding(0, ((WindowInsets) value).getSystemWindowInsetTop(), 0, 0);
        }
    }
}
