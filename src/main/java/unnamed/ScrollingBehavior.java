package unnamed;

import com.google.android.material.appbar.AppBarLayout$ScrollingViewBehavior;

/** Lets a page's content run under its transparent app bar, so the header shows behind it. */
public final class ScrollingBehavior extends AppBarLayout$ScrollingViewBehavior {
    public ScrollingBehavior() {
        setOverlayTop(Integer.MAX_VALUE);
    }
}
