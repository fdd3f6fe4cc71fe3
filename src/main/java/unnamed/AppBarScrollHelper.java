package unnamed;

import android.support.v7.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/** Collapses the app bar as a list scrolls down and expands it when it scrolls up. */
public final class AppBarScrollHelper extends ud {
    private AppBarLayout appBarLayout;

    public void detach(RecyclerView list, AppBarLayout layout) {
        list.removeOnScrollListener(this);
        appBarLayout = null;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (appBarLayout != null && dy != 0) appBarLayout.setExpanded(dy < 0, true);
    }
}
