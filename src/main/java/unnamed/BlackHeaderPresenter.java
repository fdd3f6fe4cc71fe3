/*
 * Paints a page header in solid black_header_color: page colour, collapsing toolbar, app bar and
 * toolbar. The toolbar becomes the support action bar with a back icon and a click listener bound
 * to the fragment, and the avatar menu item is dropped. When the bound renderer carries a specific
 * content payload with a title, that title is formatted and shown in the collapsing toolbar's
 * title view; otherwise the view is hidden. Work in onModelChanged runs only after the parent has
 * handled the binding, and only while the fragment is showing and present.
 */
package unnamed;

import anddea.youtube.music.R;

import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.Optional;

public final class BlackHeaderPresenter extends AppBarTreatment {
    /**
     * Supplies the back-arrow icon on tablets only.
     */
    private final IconProvider iconProvider;
	/**
	 * Its isTablet result picks between the provider icon and a fixed drawable.
	 */
	private final DeviceCapabilities experiments;

    public BlackHeaderPresenter(HostFragment fragment, CoordinatorLayout layout, PageState pageState,
            ResponseHandler responseHandler, ItemHandler itemHandler,
            IconProvider iconProvider, DeviceCapabilities experiments) {
        super(fragment, layout, pageState, responseHandler, itemHandler, Optional.empty());
        this.iconProvider = iconProvider;
		this.experiments = experiments;
    }

    @Override
    public final void createOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.createOptionsMenu(menu, menuInflater);
        // The parent builds the menu first, so the avatar item is removed from the finished menu.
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
    public final void onModelChanged(HeaderBinding headerBinding) {
        // Stays null unless every check on the renderer below passes, and that decides whether the
        // title view is shown.
        String title = null;
        super.onModelChanged(headerBinding);
        if (isFragmentShowing() && this.fragment != null) {
            this.colorController.setColor(this.fragment.requireContext().getColor(R.color.black_header_color));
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
                this.appBar.setFitsSystemWindows(!insetsSuppressed);
            }
            requestInsets();
            Toolbar toolbar = this.toolbar;
            if (toolbar != null) {
                toolbar.p(R.string.navigate_back);
                this.toolbar.o(null);
            }
            if (this.collapsingToolbar != null) {
                // The background container is always hidden here, unlike the charts header, where
                // its visibility depends on the section.
                View backgroundContainer = this.collapsingToolbar.findViewById(R.id.collapsing_toolbar_layout_background_container);
                if (backgroundContainer != null) {
                    backgroundContainer.setVisibility(View.GONE);
                }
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
                // Tablets take the ARROW_BACK icon from iconProvider; other devices use the fixed
                // white left-arrow drawable.
                HeaderUtils.setNavigationIcon(this.toolbar, this.experiments.isTablet() ? this.iconProvider.getIcon(IconCatalog.ARROW_BACK) : R.drawable.yt_outline_arrow_left_white_24);
                this.toolbar.C();
                // A new listener bound to the fragment is installed on every model change.
                this.toolbar.t(new NavigateBackListener(this.fragment));
            }
            // The title lookup checks the renderer, its response, bit 2 of bitField0 and the
            // content's typeId. A null content becomes the default instance at each step, and any
            // failed check leaves title null.
            if (this.collapsingToolbar != null) {
                CommandHolder commandHolder = ((HeaderData) headerBinding).holder;
                Object renderer = commandHolder.renderer;
                if (renderer != null) {
                    BrowseResponse browseResponse = ((RendererWrapper) renderer).response;
                    if (browseResponse != null && (browseResponse.bitField0 & 2) != 0) {
                        RendererContent content = browseResponse.content;
                        if ((content == null ? RendererContent.DEFAULT_INSTANCE : content).typeId == 99965204) {
                            RendererContent payloadContent = ((RendererWrapper) commandHolder.renderer).response.content;
                            if (payloadContent == null) {
                                payloadContent = RendererContent.DEFAULT_INSTANCE;
                            }
                            // The payload is cast only when the typeId matches, and bit 1 of its
                            // bitField must be set before the title is read.
                            if (((payloadContent.typeId == 99965204 ? (ContentPayload) payloadContent.payload : ContentPayload.DEFAULT_INSTANCE).bitField & 1) != 0) {
                                RendererContent titleContent = ((RendererWrapper) commandHolder.renderer).response.content;
                                if (titleContent == null) {
                                    titleContent = RendererContent.DEFAULT_INSTANCE;
                                }
                                FormattedString formattedString = (titleContent.typeId == 99965204 ? (ContentPayload) titleContent.payload : ContentPayload.DEFAULT_INSTANCE).title;
                                // A null title message is formatted from FormattedString's default
                                // instance instead.
                                title = SpannedTextUtil.format(formattedString == null ? FormattedString.DEFAULT_INSTANCE : formattedString).toString();
                            }
                        }
                    }
                }
                // The title view is looked up inside the collapsing toolbar, and a missing view is
                // tolerated in both branches.
                TextView textView = (TextView) this.collapsingToolbar.findViewById(R.id.toolbar_title);
                if (title != null) {
                    if (textView != null) {
                        textView.setText(title);
                        textView.setVisibility(View.VISIBLE);
                    }
                } else if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
                HeaderLayoutParams headerLayoutParams = (HeaderLayoutParams) this.collapsingToolbar.getLayoutParams();
                if (headerLayoutParams != null) {
                    // Sets this treatment's scroll flags value, then reapplies the params so the
                    // layout sees the change.
                    headerLayoutParams.scrollFlags = 3;
                    this.collapsingToolbar.setLayoutParams(headerLayoutParams);
                }
            }
        }
    }
}
