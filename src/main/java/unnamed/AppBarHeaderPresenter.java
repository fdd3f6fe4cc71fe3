/*
 * Shows a page header behind a transparent app bar and fades the app bar in as the header view
 * scrolls out of sight. onModelChanged records the bound header and computes a first alpha through
 * subscribe. It then makes the page, toolbar, collapsing toolbar and app bar transparent, installs
 * a scrolling behavior on the loading frame, and hands the recycler view and a scroll listener to
 * attachRecyclerView. The offset and scroll listeners are both built around this presenter.
 * dispose passes them back to the app bar and recycler view and gives the loading frame a fresh
 * default behavior before the parent teardown runs.
 */
package unnamed;

import anddea.youtube.music.R;

import android.graphics.Color;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.AppBarLayout$ScrollingViewBehavior;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.Optional;

public final class AppBarHeaderPresenter extends AppBarTreatment {
    /**
     * Header bound by the latest onModelChanged. subscribe falls back to full opacity while this
     * field or its content view is null.
     */
    private HeaderContainer header;
    /**
     * Behavior installed on the loading frame while this treatment is active. dispose swaps in a
     * new plain instance rather than reusing this one.
     */
    private final AppBarLayout$ScrollingViewBehavior scrollingBehavior = new ScrollingBehavior();
    private final OffsetListener offsetListener = new OffsetListener(new OffsetCallback(this));
    private final ScrollListener scrollListener2 = new ScrollCallback(this);

    public AppBarHeaderPresenter(HostFragment fragment, CoordinatorLayout layout, PageState pageState,
            ResponseHandler responseHandler, ItemHandler itemHandler) {
        super(fragment, layout, pageState, responseHandler, itemHandler, Optional.empty());
    }

    /**
     * True only when the holder has a renderer, its response has bit 2 of bitField0 set, and its
     * content carries the one typeId tested here. A null content is read as the default instance,
     * and a null renderer or response gives false.
     */
    public static boolean isHeaderRenderer(RendererHolder holder) {
        return holder.renderer != null && ((RendererWrapper) holder.renderer).response != null
                && (((RendererWrapper) holder.renderer).response.bitField0 & 2) != 0
                && (((RendererWrapper) holder.renderer).response.content == null ? RendererContent.DEFAULT_INSTANCE : ((RendererWrapper) holder.renderer).response.content).typeId == 361650780;
    }

    @Override
    public final void dispose() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            // Pairs with the scroll listener handed to attachRecyclerView in onModelChanged.
            recyclerView.ad(scrollListener2);
        }
        AppBarLayout appBar = this.appBar;
        if (appBar != null) {
            appBar.j(offsetListener);
        }
        LoadingFrameLayout loadingFrame = this.loadingFrame;
        if (loadingFrame != null) {
            // The frame gets a new default ScrollingViewBehavior in place of this treatment's
            // instance, and setLayoutParams reapplies the params so the change takes effect.
            ChildLayoutParams layoutParams = (ChildLayoutParams) loadingFrame.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.setBehavior(new AppBarLayout$ScrollingViewBehavior());
                this.loadingFrame.setLayoutParams(layoutParams);
            }
        }
        super.dispose();
    }

    @Override
    protected final void applyFitsSystemWindows(boolean suppressInsets) {
        AppBarLayout appBar = this.appBar;
        if (appBar != null) {
            // The flag is inverted: suppressing insets turns fitsSystemWindows off, and
            // requestLayout applies the change.
            appBar.setFitsSystemWindows(!suppressInsets);
            this.appBar.requestLayout();
        }
    }

    /**
     * Sets the app bar alpha to 1 minus the header content's visible height over its full height,
     * clamped to 0..1. A 400 px header with 300 px visible gives 0.25, and a fully visible one
     * gives 0. A header that is off screen, has zero height or is not shown gives 1. Does nothing
     * without an app bar.
     */
    public final void subscribe() {
        if (this.appBar == null) {
            return;
        }
        if (this.header != null && this.header.getContentView() != null) {
            AppBarLayout appBar = this.appBar;
            PageState pageState = this.colorController;
            View view = this.header.getContentView();
            Rect rect = new Rect();
            int visible = 1;
            boolean globalVisibleRect = view.getGlobalVisibleRect(rect);
            int height = view.getHeight();
            boolean isShown = view.isShown();
            if (!(globalVisibleRect && height > 0 && isShown)) {
                visible = 0;
            }
            float alpha = 1.0f;
            if (visible != 0) {
                // The division is reached only when height is positive, so it never divides by
                // zero.
                alpha = Math.max(0.0f, Math.min(1.0f, 1.0f - ((float) (rect.bottom - rect.top)) / ((float) height)));
            }
            HeaderUtils.setAppBarAlpha(appBar, pageState, alpha);
            return;
        }
        // No header content yet, so the app bar stays fully opaque.
        HeaderUtils.setAppBarAlpha(this.appBar, this.colorController, 1.0f);
    }

    public AppBarHeaderPresenter(TreatmentConfig config, PageState pageState, ResponseHandler responseHandler,
            ItemHandler itemHandler) {
        super(config, pageState, responseHandler, itemHandler);
    }

    @Override
    public final void onModelChanged(HeaderBinding headerBinding) {
        super.onModelChanged(headerBinding);
        // All styling is skipped unless the fragment is showing and present.
        if (isFragmentShowing() && this.fragment != null) {
            HeaderData headerData = (HeaderData) headerBinding;
            // The header is stored before subscribe so the first alpha is computed from the new
            // header.
            this.header = headerData.container;
            subscribe();
            // Transparent, so the page colour does not cover the header behind
            // the app bar.
            this.colorController.setColor(Color.TRANSPARENT);
            if (this.toolbar != null) {
                ((HostActivity) this.fragment.requireActivity()).setSupportActionBar(this.toolbar);
                ActionBarHandle supportActionBar = ((HostActivity) this.fragment.requireActivity()).getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.setDisplayHomeAsUpEnabled(true);
                    supportActionBar.setDisplayShowTitleEnabled(false);
                }
            }
            CollapsingToolbarLayout collapsingToolbarLayout = this.collapsingToolbar;
            if (collapsingToolbarLayout != null) {
                HeaderUtils.configureCollapsingToolbar(collapsingToolbarLayout);
            }
            if (this.appBar != null) {
                unblockFocus();
                this.appBar.setKeyboardNavigationCluster(false);
                // The same offsetListener instance goes to j and then h; dispose passes it to j
                // again.
                this.appBar.j(this.offsetListener);
                this.appBar.h(this.offsetListener);
            }
            LoadingFrameLayout loadingFrameLayout = this.loadingFrame;
            if (loadingFrameLayout != null) {
                ChildLayoutParams layoutParams = (ChildLayoutParams) loadingFrameLayout.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.setBehavior(this.scrollingBehavior);
                    this.loadingFrame.setLayoutParams(layoutParams);
                }
            }
            AppBarLayout appBarLayout = this.appBar;
            if (appBarLayout != null) {
                // insetsSuppressed comes from the parent and is applied inverted, as in
                // applyFitsSystemWindows.
                appBarLayout.setFitsSystemWindows(!insetsSuppressed);
            }
            requestInsets();
            if (this.collapsingToolbar != null) {
                View backgroundContainer = this.collapsingToolbar.findViewById(R.id.collapsing_toolbar_layout_background_container);
                if (backgroundContainer != null) {
                    backgroundContainer.setVisibility(View.GONE);
                }
            }
            Toolbar toolbar = this.toolbar;
            if (toolbar != null) {
                toolbar.D();
                this.toolbar.s(null);
                View toolbarTitle = this.toolbar.findViewById(R.id.toolbar_title);
                if (toolbarTitle != null) {
                    toolbarTitle.setVisibility(View.GONE);
                }
                this.toolbar.setBackgroundColor(Color.TRANSPARENT);
            }
            if (this.collapsingToolbar != null) {
                this.collapsingToolbar.setBackgroundColor(Color.TRANSPARENT);
            }
            if (this.appBar != null) {
                this.appBar.setBackgroundColor(Color.TRANSPARENT);
            }
            // Overwrites the collapsing toolbar's scroll flags with this treatment's value and
            // reapplies the params so the layout sees them.
            if (this.collapsingToolbar != null) {
                HeaderLayoutParams headerLayoutParams = (HeaderLayoutParams) this.collapsingToolbar.getLayoutParams();
                if (headerLayoutParams != null) {
                    headerLayoutParams.scrollFlags = 5;
                    this.collapsingToolbar.setLayoutParams(headerLayoutParams);
                }
            }
            // The binding's recycler view is attached last, after the app bar is fully configured.
            attachRecyclerView(headerData.recyclerView, this.scrollListener2);
        }
    }
}
