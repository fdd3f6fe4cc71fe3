package unnamed;

import android.support.v7.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/** Sets up the parts of a page's header. */
public final class HeaderUtils {
    private HeaderUtils() {}

    /** Fades the app bar's background in: 0 clear, 1 the page's colour. */
    public static void setAppBarAlpha(AppBarLayout appBar, PageState pageState, float alpha) {
        if (appBar.getBackground() != null) appBar.getBackground().setAlpha(Math.round(alpha * 255));
    }

    /** The collapsing layout shows no title of its own; the toolbar does. */
    public static void configureCollapsingToolbar(CollapsingToolbarLayout layout) {
        layout.setTitleEnabled(false);
    }

    public static void hideTitle(CollapsingToolbarLayout layout) {
        layout.setTitleEnabled(false);
        layout.setTitle(null);
    }

    /** The collapsing layout of a detail page shows no title of its own. */
    public static void setUp(CollapsingToolbarLayout layout) {
        configureCollapsingToolbar(layout);
    }

    /** The toolbar of a page whose view goes away hears no more taps. */
    public static void tearDown(Toolbar toolbar) {
        toolbar.setNavigationOnClickListener(null);
        toolbar.setOnMenuItemClickListener(null);
    }

    /** The app bar follows the list's scroll: it collapses as far as the list scrolled, and expands at the top. */
    public static void syncScrolling(AppBarLayout appBar, android.support.v7.widget.RecyclerView list) {
        if (appBar != null && list != null) appBar.setOffset(-Math.min(appBar.getTotalScrollRange(), list.computeVerticalScrollOffset()));
    }

    public static void setNavigationIcon(Toolbar toolbar, int resId) {
        toolbar.setNavigationIcon(resId == 0 ? null : toolbar.getContext().getDrawable(resId));
    }
}
