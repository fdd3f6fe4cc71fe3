/*
 * Paints browse-page headers in black_header_color with a back arrow, and also listens to the app
 * bar's offset itself. For the five ids matched by isChartsSection the collapsing toolbar's
 * background container is shown; for other pages it is hidden. Offset events go to a
 * HeaderListener taken from the latest binding, which is set only at the end of onModelChanged, so
 * events are dropped until then. dispose passes this presenter to the app bar's j before the
 * parent teardown.
 */
package unnamed;

import anddea.youtube.music.R;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.Optional;

public final class ChartsHeaderPresenter extends AppBarTreatment implements HeaderListener {
    /**
     * Null until the first onModelChanged that reaches its styling, then replaced on each such
     * call.
     */
    private HeaderListener delegate;
    private final IconProvider iconProvider;
	private final DeviceCapabilities experiments;

    public ChartsHeaderPresenter(HostFragment fragment, CoordinatorLayout layout, PageState pageState,
            ResponseHandler responseHandler, ItemHandler itemHandler,
            IconProvider iconProvider, DeviceCapabilities experiments) {
        super(fragment, layout, pageState, responseHandler, itemHandler, Optional.empty());
        this.iconProvider = iconProvider;
		this.experiments = experiments;
    }

    /**
     * Compares the holder's id exactly against five fixed browse ids; any other id, including
     * null, gives false.
     */
    public static boolean isChartsSection(RendererHolder rendererHolder) {
        return TextUtils.equals("FEmusic_new_releases", rendererHolder.getId()) ||
                TextUtils.equals("FEmusic_moods_and_genres", rendererHolder.getId()) ||
                TextUtils.equals("FEmusic_charts", rendererHolder.getId()) ||
                TextUtils.equals("FEmusic_non_music_audio", rendererHolder.getId()) ||
                TextUtils.equals("FEmusic_hashtag", rendererHolder.getId());
    }

    @Override
    public final void dispose() {
        AppBarLayout appBar = this.appBar;
        if (appBar != null) {
            appBar.j(this);
        }
        super.dispose();
    }

    @Override
    public final void createOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.createOptionsMenu(menu, menuInflater);
        menu.removeItem(R.id.action_avatar);
    }

    @Override
    protected final void applyFitsSystemWindows(boolean suppressInsets) {
        AppBarLayout appBar = this.appBar;
        if (appBar != null) {
            appBar.setFitsSystemWindows(!suppressInsets);
            this.appBar.requestLayout();
        }
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Forwarded only when a delegate exists and f() on the layout is positive; otherwise the
        // event is ignored.
        if (this.delegate != null && appBarLayout.f() > 0) {
            this.delegate.onOffsetChanged(appBarLayout, verticalOffset);
        }
    }

    @Override
    public final void onModelChanged(HeaderBinding headerBinding) {
        super.onModelChanged(headerBinding);
        // Styling needs both a showing fragment and a non-null fragment reference.
        if (isFragmentShowing()) {
            HostFragment fragment = this.fragment;
            if (fragment != null) {
                this.colorController.setColor(fragment.requireContext().getColor(R.color.black_header_color));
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
                    // The parent's insetsSuppressed flag is applied inverted, as in
                    // applyFitsSystemWindows.
                    this.appBar.setFitsSystemWindows(!insetsSuppressed);
                }
                requestInsets();
                Toolbar toolbar = this.toolbar;
                if (toolbar != null) {
                    toolbar.p(R.string.navigate_back);
                    this.toolbar.o(null);
                }
                if (this.collapsingToolbar != null) {
                    this.collapsingToolbar.setBackgroundColor(this.fragment.requireContext().getColor(R.color.black_header_color));
                }
                AppBarLayout appBarLayout = this.appBar;
                if (appBarLayout != null) {
                    appBarLayout.setBackgroundColor(this.fragment.requireContext().getColor(R.color.black_header_color));
                }
                if (this.toolbar != null) {
                    this.toolbar.setBackgroundColor(this.fragment.requireContext().getColor(R.color.black_header_color));
                }
                if (this.collapsingToolbar != null) {
                    View backgroundContainer = this.collapsingToolbar.findViewById(R.id.collapsing_toolbar_layout_background_container);
                    if (backgroundContainer != null) {
                        // Sections matched by isChartsSection show the background container, and
                        // every other page hides it.
                        if (isChartsSection(((HeaderData) headerBinding).holder)) {
                            backgroundContainer.setVisibility(View.VISIBLE);
                        } else {
                            backgroundContainer.setVisibility(View.GONE);
                        }
                    }
                }
                if (this.toolbar != null) {
                    // Tablets use the ARROW_BACK icon from iconProvider; other devices use the
                    // fixed white left-arrow drawable.
                    HeaderUtils.setNavigationIcon(this.toolbar, this.experiments.isTablet() ? this.iconProvider.getIcon(IconCatalog.ARROW_BACK) : R.drawable.yt_outline_arrow_left_white_24);
                    this.toolbar.C();
                    this.toolbar.t(new NavigateBackListener2(this.fragment));
                }
                if (this.appBar != null) {
                    // This presenter goes to j and then h on every model change; dispose passes it
                    // to j as well.
                    this.appBar.j(this);
                    this.appBar.h(this);
                }
                if (this.collapsingToolbar != null) {
                    HeaderLayoutParams headerLayoutParams = (HeaderLayoutParams) this.collapsingToolbar.getLayoutParams();
                    if (headerLayoutParams != null) {
                        // Same scroll flags value as the black header treatment, reapplied through
                        // setLayoutParams.
                        headerLayoutParams.scrollFlags = 3;
                        this.collapsingToolbar.setLayoutParams(headerLayoutParams);
                    }
                }
                // Delegate comes from the binding's listener and is kept until the next model
                // change.
                this.delegate = (HeaderListener) ((HeaderData) headerBinding).listener;
            }
        }
    }
}
