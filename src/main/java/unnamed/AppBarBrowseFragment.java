package unnamed;

import android.view.View;

/** A toolbar browse page whose header stays while the list scrolls, and whose tabs keep their state. */
public abstract class AppBarBrowseFragment extends ToolbarBrowseFragment {
    public SavedTabState savedState;
    public Object pagePaddingProvider;

    /** Whether the header stays while the list scrolls. */
    public boolean hasPersistentHeader() {
        return false;
    }

    /** Names the page's view for accessibility. */
    protected final void applyTitle(View view, String title) {
        if (view != null) view.setContentDescription(title);
    }
}
