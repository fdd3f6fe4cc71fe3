/*
 * Carries out action-bar operations on a support Toolbar by keeping the title, icon, logo and
 * navigation icon itself and pushing them to the toolbar only where the display option bits allow.
 * updateDisplayOptions recomputes the title, navigation icon and logo from those bits, so
 * setIconResource and setLogoDrawable store their drawable and then call it. A title given through
 * applyTitle sticks, and applyWindowTitle fills in only while no non-empty title is set.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.view.Window;

/**
 * A toolbar as the parts of an action bar. The display options are those of ActionBar: 1 use
 * logo, 2 show home, 4 home as up, 8 show title.
 */
public final class ToolbarDecorImpl implements ToolbarDecor {
    public final Toolbar toolbar;
    /**
     * Starts as show home plus show title (2 | 8 = 10), so titles show and the icon serves as
     * logo.
     */
    public int displayOptions = 2 | 8;
    public Window.Callback windowCallback;
    private CharSequence title;
    /**
     * True once a non-empty title came from the toolbar or from applyTitle; it keeps
     * applyWindowTitle from overwriting that title.
     */
    private boolean titleSet;
    private Drawable icon;
    private Drawable logo;
    private Drawable navigationIcon;

    /**
     * The toolbar's current title and navigation icon become the starting state, so a title
     * already on the toolbar counts as set on purpose.
     */
    public ToolbarDecorImpl(Toolbar toolbar, boolean hasNavigation) {
        this.toolbar = toolbar;
        this.title = toolbar.getTitle();
        this.titleSet = title != null && title.length() > 0;
        this.navigationIcon = toolbar.getNavigationIcon();
    }

    /**
     * Unwraps ContextWrapper layers until an Activity appears; a chain that ends without one fails
     * the cast.
     */
    private static android.app.Activity activityOf(Context context) {
        while (!(context instanceof android.app.Activity) && context instanceof android.content.ContextWrapper) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return (android.app.Activity) context;
    }

    @Override
    public void applyWindowTitle(CharSequence windowTitle) {
        // A title set on purpose wins over the window's.
        if (!titleSet) {
            title = windowTitle;
            if ((displayOptions & 8) != 0) toolbar.setTitle(windowTitle);
        }
    }

    @Override
    public void applyTitle(CharSequence newTitle) {
        title = newTitle;
        // A null or empty title clears titleSet, so the window title can take over again.
        titleSet = newTitle != null && newTitle.length() > 0;
        if ((displayOptions & 8) != 0) toolbar.setTitle(newTitle);
    }

    @Override
    public Context getContext() {
        return toolbar.getContext();
    }

    @Override
    public void updateDisplayOptions(int options) {
        displayOptions = options;
        // The stored title survives while bit 8 hides it, so setting the bit again brings it back.
        toolbar.setTitle((options & 8) != 0 ? title : null);
        // Home as up shows the up arrow, by default the theme's, and goes up: back, in this app.
        Drawable up = navigationIcon != null ? navigationIcon : toolbar.getContext().getDrawable(anddea.youtube.music.R.drawable.yt_outline_arrow_left_white_24);
        toolbar.setNavigationIcon((options & 4) != 0 ? up : null);
        // The click goes back through the Activity found by unwrapping the toolbar's context.
        if ((options & 4) != 0) toolbar.setNavigationOnClickListener(view -> activityOf(toolbar.getContext()).onBackPressed());
        // With show home (2), the logo is used when use logo (1) is set and a logo exists, else
        // the icon. For example, options 3 with no logo shows the icon, and options 8 shows
        // nothing.
        toolbar.setLogo((options & 2) != 0 ? ((options & 1) != 0 && logo != null ? logo : icon) : null);
    }

    @Override
    public void setNavigationIcon(Drawable drawable) {
        navigationIcon = drawable;
        // Stored either way, so updateDisplayOptions uses it as the up arrow once bit 4 is set.
        if ((displayOptions & 4) != 0) toolbar.setNavigationIcon(drawable);
    }

    @Override
    public void setIconResource(int resId) {
        // Resource id 0 clears the icon; the call below places it as the logo according to the
        // current options.
        icon = resId == 0 ? null : getContext().getDrawable(resId);
        updateDisplayOptions(displayOptions);
    }

    @Override
    public boolean hideOverflowMenu() {
        return toolbar.hideOverflowMenu();
    }

    @Override
    public boolean showOverflowMenu() {
        return toolbar.showOverflowMenu();
    }

    @Override
    public boolean hasExpandedView() {
        return toolbar.hasExpandedActionView();
    }

    @Override
    public void collapseExpandedView() {
        toolbar.collapseActionView();
    }

    @Override
    public void setNavigationDescription(int resId) {
        toolbar.setNavigationContentDescription(resId);
    }

    @Override
    public void dismissPopupMenus() {
        toolbar.dismissPopupMenus();
    }

    @Override
    public void setLogoDrawable(Drawable drawable) {
        logo = drawable;
        updateDisplayOptions(displayOptions);
    }
}
