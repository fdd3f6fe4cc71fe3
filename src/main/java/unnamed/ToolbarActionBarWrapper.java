/*
 * Presents a support Toolbar through the ActionBarHandle interface and forwards titles, icons,
 * navigation, display options and overflow menu calls to a ToolbarDecorImpl that wraps the
 * toolbar. The constructor passes the window callback to the wrapper and stores a click relay on
 * the toolbar; getMenu hands the presenter and menu-builder callbacks to the toolbar the first
 * time it is called. Menu refreshes go through one shared runnable, which onDestroy removes from
 * the toolbar. Lifecycle, default home-as-up and animation settings are accepted and ignored.
 */
package unnamed;

import anddea.youtube.music.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.Toolbar;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;

import java.util.ArrayList;

final class ToolbarActionBarWrapper extends ActionBarHandle {
    final ToolbarDecor toolbarWrapper;
    final Window.Callback windowCallback;
    boolean pendingRefresh;
    private boolean menuInitialized;
    private boolean menuVisible;
    /**
     * Notified in index order, and only when the visibility actually changes.
     */
    private final ArrayList menuVisibilityListeners = new ArrayList();
    /**
     * The same runnable instance is posted and removed, so removeCallbacks in
     * invalidateOptionsMenu and onDestroy can find a pending post.
     */
    private final Runnable updateMenuRunnable = new MenuInvalidator(this);
    private final MenuItemClickHandler menuPresenterCallback = new ToolbarMenuItemClickRelay(this);
    final ToolbarMenuCallback menuPresenter;

    public ToolbarActionBarWrapper(Toolbar toolbar, CharSequence cs, Window.Callback callback) {
        this.toolbarWrapper = new ToolbarDecorImpl(toolbar, false);
        // A null callback fails here, after the wrapper is built but before any callback is
        // stored.
        callback.getClass();

        this.windowCallback = callback;
        ToolbarDecorImpl decor = (ToolbarDecorImpl) this.toolbarWrapper;
        ((ToolbarDecorImpl) this.toolbarWrapper).windowCallback = callback;

        toolbar.w = menuPresenterCallback;
        this.toolbarWrapper.applyWindowTitle(cs);

        this.menuPresenter = new ToolbarMenuCallback(this);
    }

    public final Menu getMenu() {
        // The callbacks are attached only once; later calls go straight to returning the toolbar's
        // menu. When the ActionMenuView does not exist yet, only the toolbar receives them.
        if (!menuInitialized) {
            ToolbarDecor decor = this.toolbarWrapper;
            ToolbarPresenterCallback presenterCallback = new ToolbarPresenterCallback(this);
            ToolbarMenuBuilderCallback menuCallback = new ToolbarMenuBuilderCallback(this);
            Toolbar toolbar = ((ToolbarDecorImpl) decor).toolbar;
            toolbar.z = presenterCallback;
            toolbar.A = menuCallback;
            ActionMenuView amv = toolbar.a;
            if (amv != null) {
                amv.i(presenterCallback, menuCallback);
            }
            menuInitialized = true;
        }
        Toolbar toolbar = ((ToolbarDecorImpl) toolbarWrapper).toolbar;
        return toolbar.g();
    }

    @Override
    public final void onStart() {}

    @Override
    public final void onStop() {}

    @Override
    public final void setDefaultDisplayHomeAsUpEnabled(boolean z) {}

    @Override
    public final int getDisplayOptions() {
        return ((ToolbarDecorImpl) toolbarWrapper).displayOptions;
    }

    @Override
    public final Context getThemedContext() {
        return toolbarWrapper.getContext();
    }

    @Override
    public final void dispatchMenuVisibilityChanged(boolean bl) {
        // Listeners fire only when the value flips; repeating the current value does nothing.
        if (bl != menuVisible) {
            menuVisible = bl;
            ArrayList arrayList = menuVisibilityListeners;
            int n = arrayList.size();
            for (int i = 0; i < n; i++) {
                ((MenuVisibilityCallback) arrayList.get(i)).onMenuVisibilityChanged();
            }
        }
    }

    /**
     * Replaces only the bits in mask n2 with those of n and keeps the rest: from options 10, a
     * call with (4, 4) gives (4 & 4) | (10 & ~4) = 14, and a call with (0, 4) brings it back to
     * 10.
     */
    public final void setDisplayOptions(int n, int n2) {
        ToolbarDecor decor;
        decor = toolbarWrapper;
        int n3 = ((ToolbarDecorImpl) decor).displayOptions;
        decor.updateDisplayOptions((n & n2) | (n3 & ~n2));
    }

    @Override
    public final void onDestroy() {
        Toolbar toolbar = ((ToolbarDecorImpl) toolbarWrapper).toolbar;
        toolbar.removeCallbacks(updateMenuRunnable);
    }

    @Override
    public final void setBackgroundDrawable(Drawable drawable) {
        Toolbar toolbar = ((ToolbarDecorImpl) toolbarWrapper).toolbar;
        toolbar.setBackground(drawable);
    }

    @Override
    public final void setDisplayHomeAsUpEnabled(boolean bl) {
        // Each toggle passes its own bit as the mask, with that bit as the value to enable or 0 to
        // disable, so no other option changes.
        this.setDisplayOptions(true != bl ? 0 : 4, 4);
    }

    @Override
    public final void setDisplayShowHomeEnabled(boolean bl) {
        this.setDisplayOptions(true != bl ? 0 : 2, 2);
    }

    @Override
    public final void setDisplayShowTitleEnabled(boolean bl) {
        this.setDisplayOptions(true != bl ? 0 : 8, 8);
    }

    @Override
    public final void setHomeAsUpIndicator(Drawable drawable) {
        ToolbarDecor decor = toolbarWrapper;
        decor.setNavigationIcon(drawable);
    }

    @Override
    public final void setIcon(int n) {
        ToolbarDecor decor;
        decor = toolbarWrapper;
        decor.setIconResource(n);
    }

    @Override
    public final void setShowHideAnimationEnabled(boolean bl) {}

    @Override
    public final void setTitle(CharSequence charSequence) {
        ToolbarDecor decor = toolbarWrapper;
        decor.applyTitle(charSequence);
    }

    @Override
    public final void setWindowTitle(CharSequence charSequence) {
        ToolbarDecor decor = toolbarWrapper;
        decor.applyWindowTitle(charSequence);
    }

    @Override
    public final boolean closeOptionsMenu() {
        ToolbarDecor decor = toolbarWrapper;
        return decor.hideOverflowMenu();
    }

    @Override
    public final boolean collapseActionView() {
        ToolbarDecor decor = toolbarWrapper;
        if (!decor.hasExpandedView()) return false;
        decor.collapseExpandedView();
        return true;
    }

    @Override
    public final boolean invalidateOptionsMenu() {
        // Removing before posting merges repeated calls into one menu update on the next animation
        // frame; the method always reports true.
        Toolbar toolbar = ((ToolbarDecorImpl) this.toolbarWrapper).toolbar;
        Runnable runnable = this.updateMenuRunnable;
        toolbar.removeCallbacks(runnable);
        int apiLevel = ViewSupport.apiLevel;
        toolbar.postOnAnimation(runnable);
        return true;
    }

    @Override
    public final boolean onKeyShortcut(int n, KeyEvent keyEvent) {
        Menu menu = getMenu();
        if (menu != null) {
            // A null event loads the key map for device id -1; any keyboard type other than
            // numeric (1) switches the menu to qwerty shortcut matching.
            KeyCharacterMap keyCharacterMap = KeyCharacterMap.load(keyEvent != null ? keyEvent.getDeviceId() : -1);
            menu.setQwertyMode(keyCharacterMap.getKeyboardType() != 1);
            return menu.performShortcut(n, keyEvent, 0);
        }
        return false;
    }

    @Override
    public final boolean onMenuKeyEvent(KeyEvent keyEvent) {
        // Opens the overflow only on key release (ACTION_UP, 1) but consumes both the down and the
        // up events by returning true.
        if (keyEvent.getAction() == 1) {
            this.openOptionsMenu();
        }
        return true;
    }

    @Override
    public final boolean openOptionsMenu() {
        ToolbarDecor decor = toolbarWrapper;
        return decor.showOverflowMenu();
    }

    @Override
    public final void disableUseLogo() {
        // Applies 0 under mask 1, so only bit 1 of the display options is cleared and the rest
        // stay.
        this.setDisplayOptions(0, 1);
    }

    @Override
    public final void useBackNavigationDescription() {
        ToolbarDecor decor = toolbarWrapper;
        decor.setNavigationDescription(R.string.navigate_back);
    }

    @Override
    public final void dismissPopups() {
        ToolbarDecor decor;
        decor = toolbarWrapper;
        decor.dismissPopupMenus();
    }

    @Override
    public final void clearLogo() {
        ToolbarDecor decor = toolbarWrapper;
        decor.setLogoDrawable(null);
    }
}
