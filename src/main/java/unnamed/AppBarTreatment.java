/*
 * Base for a fragment's app bar treatments: it holds the coordinator, loading frame, app bar,
 * collapsing toolbar, toolbar and divider views. It also subscribes to the page response stream
 * for the lifetime of its SubscriptionScope, passing results to a ModelObserver bound to this
 * instance. One constructor copies the views from another live HeaderParams; the other inflates
 * them into a given coordinator. After dispose, the subscription is cancelled, the scroll listener
 * is detached, and most view references are nulled; createOptionsMenu and onModelChanged then
 * throw. Subclasses implement applyFitsSystemWindows and extend onModelChanged, calling the base
 * check first.
 */
package unnamed;

import anddea.youtube.music.R;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.Optional;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AppBarTreatment implements HeaderParams {
    /**
     * Bound to this treatment and shared by every attachRecyclerView call; dispose removes it from
     * whichever recycler view is attached at the time.
     */
    public final ScrollListener scrollListener = new ScrollListenerImpl(this);
    protected HostFragment fragment;
    protected LoadingFrameLayout loadingFrame;
    protected AppBarLayout appBar;
    protected CollapsingToolbarLayout collapsingToolbar;
    protected Toolbar toolbar;
    protected ToolbarDivider toolbarDivider;
    protected CoordinatorLayout coordinator;
    protected final PageState colorController;
    private final ResponseHandler pageObservable;
    protected final SubscriptionScope scope;
    /**
     * Holds the response subscription made by subscribe, so that dispose can cancel it.
     */
    private Disposable disposable;
    protected RecyclerView recyclerView;
    /**
     * Set only by dispose; createOptionsMenu and onModelChanged throw once it is true.
     */
    boolean disposed = false;
    /**
     * BlackHeaderAppBarTreatment sets fitsSystemWindows to the negation of this flag, so true lets
     * content draw under the system bars.
     */
    protected boolean insetsSuppressed = false;

    /**
     * Reuses another treatment's views instead of inflating new ones; the divider is wrapped only
     * if the copied app bar contains one.
     */
    protected AppBarTreatment(HeaderParams source, PageState pageState, ResponseHandler pageObservable, SubscriptionScope scope) {
        this.colorController = pageState;
        this.pageObservable = pageObservable;
        this.scope = scope;
        subscribe();
        // If the source is an AppBarTreatment, its dispose has already nulled the app bar,
        // toolbar, loading frame and fragment references, so copying them would give nulls.
        if (source.isDisposed()) {
            throw new IllegalStateException("Cannot initialize with a disposed fragment.");
        }
        this.fragment = source.getFragment();
        this.loadingFrame = source.getLoadingFrame();
        this.appBar = source.getAppBar();
        this.collapsingToolbar = source.getCollapsingToolbar();
        this.toolbar = source.getToolbar();
        this.coordinator = source.getCoordinator();
        AppBarLayout layout = this.appBar;
        if (layout != null) {
            View divider = layout.findViewById(R.id.toolbar_divider);
            if (divider != null) {
                this.toolbarDivider = new ToolbarDivider(divider);
            }
        }
    }

    /**
     * Inflates the loading frame into the coordinator first, so it comes before the app bar in
     * child order. It then inflates either the default app bar layout or the layout whose id is in
     * layoutResId. For example, Optional.empty() inflates treatment_app_bar_layout and resolves
     * all the view fields. Optional.of(id) inflates that layout but leaves appBar,
     * collapsingToolbar, toolbar and toolbarDivider null.
     */
    protected AppBarTreatment(HostFragment hostFragment, CoordinatorLayout layout, PageState pageState, ResponseHandler pageObservable, SubscriptionScope scope, Optional layoutResId) {
        this.colorController = pageState;
        this.pageObservable = pageObservable;
        this.scope = scope;
        this.subscribe();
        this.fragment = hostFragment;
        this.coordinator = layout;
        LayoutInflater inflater = LayoutInflater.from(layout.getContext());
        // Inflating with a root attaches the result to the coordinator, which is why findViewById
        // on the coordinator finds browse_content right after.
        inflater.inflate(R.layout.treatment_loading_frame_layout, layout);
        this.loadingFrame = (LoadingFrameLayout) layout.findViewById(R.id.browse_content);
        int resId = layoutResId.isEmpty() ? R.layout.treatment_app_bar_layout : ((Integer) layoutResId.get()).intValue();
        inflater = LayoutInflater.from(layout.getContext());
        inflater.inflate(resId, layout);
        // The default layout's ids are known only for the default layout, so a custom layout gets
        // no lookups here.
        if (layoutResId.isEmpty()) {
            AppBarLayout appBar = (AppBarLayout) layout.findViewById(R.id.app_bar_layout);
            this.appBar = appBar;
            if (appBar != null) {
                this.collapsingToolbar = (CollapsingToolbarLayout) appBar.findViewById(R.id.collapsing_toolbar_layout);
                this.toolbar = (Toolbar) appBar.findViewById(R.id.toolbar);
                View divider = appBar.findViewById(R.id.toolbar_divider);
                if (divider != null) {
                    this.toolbarDivider = new ToolbarDivider(divider);
                }
            }
        }
    }

    protected abstract void applyFitsSystemWindows(boolean z);

    /**
     * Scoped to scope, so the stream also ends with that scope; the Disposable is kept so that
     * dispose can end it earlier.
     */
    private final void subscribe() {
        this.disposable = this.pageObservable.scopedTo(this.scope).subscribe(new ModelObserver(this), new ErrorObserver());
    }

    /**
     * Calling getClass on the field throws NullPointerException once dispose has nulled the
     * fragment, so callers never receive null.
     */
    @Override
    public final HostFragment getFragment() {
        HostFragment hostFragment = this.fragment;
        hostFragment.getClass();
        return hostFragment;
    }

    @Override
    public final Toolbar getToolbar() {
        return this.toolbar;
    }

    /**
     * Uses the same null check as getFragment; dispose does not clear the coordinator, so this
     * stays valid after disposal.
     */
    @Override
    public final CoordinatorLayout getCoordinator() {
        CoordinatorLayout layout = this.coordinator;
        layout.getClass();
        return layout;
    }

    @Override
    public final LoadingFrameLayout getLoadingFrame() {
        return this.loadingFrame;
    }

    @Override
    public final AppBarLayout getAppBar() {
        return this.appBar;
    }

    @Override
    public final CollapsingToolbarLayout getCollapsingToolbar() {
        return this.collapsingToolbar;
    }

    /**
     * Cancels the subscription first so no new model arrives mid-teardown. The scroll listener is
     * removed before the recyclerView reference is cleared, since that reference is the only way
     * to detach it.
     */
    @Override
    public void dispose() {
        Disposable disposable = this.disposable;
        if (disposable != null) {
            DisposableHelper.dispose((AtomicReference) disposable);
        }
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(this.scrollListener);
        }
        this.appBar = null;
        this.collapsingToolbar = null;
        this.toolbar = null;
        this.loadingFrame = null;
        this.fragment = null;
        this.disposed = true;
        this.recyclerView = null;
    }

    @Override
    public void createOptionsMenu(Menu menu, MenuInflater menuInflater) {
        if (this.disposed) {
            throw new IllegalStateException("Cannot call onCreateOptionsMenu on a disposed AppBarTreatment.");
        }
    }

    /**
     * Makes the coordinator dispatch window insets again, for example after fitsSystemWindows
     * changed; does nothing without a coordinator.
     */
    protected final void requestInsets() {
        CoordinatorLayout layout = this.coordinator;
        if (layout != null) {
            layout.requestApplyInsets();
        }
    }

    /**
     * Moves the listener from the current recycler view to the given one. Passing the view already
     * attached does nothing, so the listener is never added twice. For example, with A attached,
     * passing B removes the listener from A and adds it to B. Passing null only detaches.
     */
    protected final void attachRecyclerView(RecyclerView recyclerView, ScrollListener listener) {
        RecyclerView currentRecyclerView = this.recyclerView;
        if (currentRecyclerView != recyclerView) {
            if (currentRecyclerView != null) {
                currentRecyclerView.removeOnScrollListener(listener);
                this.recyclerView = null;
            }
            if (recyclerView != null) {
                recyclerView.addOnScrollListener(listener);
                this.recyclerView = recyclerView;
            }
        }
    }

    /**
     * With false, the app bar no longer stops its descendants from taking focus on touchscreen
     * devices.
     */
    protected final void unblockFocus() {
        AppBarLayout layout = this.appBar;
        if (layout != null) {
            layout.setTouchscreenBlocksFocus(false);
        }
    }

    /**
     * Only a guard; subclasses call this first so a disposed treatment fails before touching any
     * view.
     */
    @Override
    public void onModelChanged(HeaderBinding binding) {
        if (this.disposed) {
            throw new IllegalStateException("Cannot change model statue for a disposed AppBarTreatment.");
        }
    }

    /**
     * False after dispose (null fragment), while the fragment is hidden, or when FragmentUtils
     * reports it detached.
     */
    protected final boolean isFragmentShowing() {
        HostFragment hostFragment = this.fragment;
        return hostFragment != null && !hostFragment.isHidden() && !FragmentUtils.isDetached(this.fragment);
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
