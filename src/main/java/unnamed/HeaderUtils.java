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

    public static void setNavigationIcon(Toolbar toolbar, int resId) {
        toolbar.setNavigationIcon(resId == 0 ? null : toolbar.getContext().getDrawable(resId));
    }
}
