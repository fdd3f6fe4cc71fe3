/*
 * Wraps another treatment's header params and forwards every call to it unchanged, so the next
 * treatment works on the very same fragment, toolbar, coordinator, loading frame and app bar
 * views. Lifecycle calls forward too: disposing the wrapper disposes the source, and isDisposed
 * reports the source's state, so the two always agree.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/** The header views of a treatment handed on to the next one, which takes them over. */
public final class TreatmentConfig implements HeaderParams {
    /**
     * The only state: all views and the disposed flag live in the source, not in this wrapper.
     */
    private final HeaderParams source;

    public TreatmentConfig(HeaderParams source) {
        this.source = source;
    }

    @Override
    public HostFragment getFragment() {
        return source.getFragment();
    }

    @Override
    public Toolbar getToolbar() {
        return source.getToolbar();
    }

    @Override
    public CoordinatorLayout getCoordinator() {
        return source.getCoordinator();
    }

    @Override
    public LoadingFrameLayout getLoadingFrame() {
        return source.getLoadingFrame();
    }

    @Override
    public AppBarLayout getAppBar() {
        return source.getAppBar();
    }

    @Override
    public CollapsingToolbarLayout getCollapsingToolbar() {
        return source.getCollapsingToolbar();
    }

    @Override
    public void dispose() {
        source.dispose();
    }

    /**
     * Menu creation also goes to the source, so its menu items appear as the source builds them.
     */
    @Override
    public void createOptionsMenu(Menu menu, MenuInflater menuInflater) {
        source.createOptionsMenu(menu, menuInflater);
    }

    @Override
    public void onModelChanged(HeaderBinding binding) {
        source.onModelChanged(binding);
    }

    @Override
    public boolean isDisposed() {
        return source.isDisposed();
    }
}
