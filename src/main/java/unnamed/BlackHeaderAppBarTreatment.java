/*
 * App bar treatment that gives the page a flat black header using the default app bar layout. Each
 * time a model arrives while the fragment is showing, it colours the status bar, collapsing
 * toolbar, app bar and toolbar with black_header_color. It installs the toolbar as the support
 * action bar with its title shown and home hidden, and hides the collapsing title, background
 * container and toolbar title view. It then sets the collapsing toolbar's scroll flags and
 * attaches the binding's list to the shared scroll listener.
 */
package unnamed;

import anddea.youtube.music.R;

import android.support.v7.widget.Toolbar;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.Optional;

public final class BlackHeaderAppBarTreatment extends AppBarTreatment {

    /**
     * Optional.empty() makes the base inflate treatment_app_bar_layout and resolve every view
     * field used below.
     */
    public BlackHeaderAppBarTreatment(HostFragment hostFragment, CoordinatorLayout layout, PageState pageState, ResponseHandler pageObservable, SubscriptionScope scope) {
        super(hostFragment, layout, pageState, pageObservable, scope, Optional.empty());
    }

    @Override
    protected void applyFitsSystemWindows(boolean z) {
        if (this.appBar != null) {
            AppBarLayout layout = this.appBar;
            layout.setFitsSystemWindows(!z);
            this.appBar.requestLayout();
        }
    }

    @Override
    public void onModelChanged(HeaderBinding binding) {
        super.onModelChanged(binding);
        // Hidden, detached or fragment-less states skip all view work, so models arriving in the
        // background change nothing.
        if (this.isFragmentShowing()) {
            HostFragment hostFragment = super.fragment;
            if (hostFragment != null) {
                this.colorController.setStatusBarColor(hostFragment.requireContext().getColor(R.color.black_header_color));
                if (this.toolbar != null) {
                    ((HostActivity) super.fragment.requireActivity()).setSupportActionBar(super.toolbar);
                    ActionBarHandle actionBarWrapper = ((HostActivity) super.fragment.requireActivity()).getSupportActionBar();
                    if (actionBarWrapper != null) {
                        actionBarWrapper.setShowTitle(true);
                        actionBarWrapper.setShowHome(false);
                    }
                }
                if (this.collapsingToolbar != null) {
                    HeaderUtils.hideTitle(this.collapsingToolbar);
                }
                if (this.appBar != null) {
                    this.unblockFocus();
                    AppBarLayout layout = this.appBar;
                    layout.setKeyboardNavigationCluster(false);
                    layout = this.appBar;
                    // Same rule as applyFitsSystemWindows: the app bar fits the system windows
                    // unless insets are suppressed.
                    layout.setFitsSystemWindows(!this.insetsSuppressed);
                }
                // Runs after fitsSystemWindows is changed so the coordinator re-dispatches insets
                // under the new setting.
                this.requestInsets();
                if (this.collapsingToolbar != null) {
                    View scrim = this.collapsingToolbar.findViewById(R.id.collapsing_toolbar_layout_background_container);
                    if (scrim != null) {
                        scrim.setVisibility(View.GONE);
                    }
                }
                if (this.toolbar != null) {
                    this.toolbar.D();
                    this.toolbar.s(null);
                    View toolbar_title = this.toolbar.findViewById(R.id.toolbar_title);
                    if (toolbar_title != null) {
                        toolbar_title.setVisibility(View.GONE);
                    }
                }
                if (this.collapsingToolbar != null) {
                    CollapsingToolbarLayout collapsingToolbarLayout2 = this.collapsingToolbar;
                    collapsingToolbarLayout2.setBackgroundColor(this.fragment.requireContext().getColor(R.color.black_header_color));
                }
                if (this.appBar != null) {
                    AppBarLayout layout2 = this.appBar;
                    layout2.setBackgroundColor(this.fragment.requireContext().getColor(R.color.black_header_color));
                }
                Toolbar toolbar;
                if (this.toolbar != null) {
                    toolbar = this.toolbar;
                    toolbar.setBackgroundColor(this.fragment.requireContext().getColor(R.color.black_header_color));
                }
                if (this.collapsingToolbar != null) {
                    // The flags are written back through setLayoutParams, because changing the
                    // field alone is not guaranteed to reach the layout.
                    HeaderLayoutParams collapsing_layout_params = (HeaderLayoutParams) this.collapsingToolbar.getLayoutParams();
                    if (collapsing_layout_params != null) {
                        collapsing_layout_params.scrollFlags = 5;
                        this.collapsingToolbar.setLayoutParams(collapsing_layout_params);
                    }
                }
                // The binding must be a HeaderData. Its list view is attached only if it differs
                // from the current one, and a null list detaches the listener.
                this.attachRecyclerView(((HeaderData) binding).listView, this.scrollListener);
            }
        }
    }
}
