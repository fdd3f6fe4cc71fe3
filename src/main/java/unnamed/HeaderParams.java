package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/** The header views of a page and how they follow its model: what an app bar treatment works on. */
public interface HeaderParams {
    HostFragment getFragment();

    Toolbar getToolbar();

    CoordinatorLayout getCoordinator();

    LoadingFrameLayout getLoadingFrame();

    AppBarLayout getAppBar();

    CollapsingToolbarLayout getCollapsingToolbar();

    void dispose();

    void createOptionsMenu(Menu menu, MenuInflater menuInflater);

    void onModelChanged(HeaderBinding binding);

    boolean isDisposed();
}
