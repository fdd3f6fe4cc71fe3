package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;

/** Stand-in for the support library's ActionBar, under the name most callers use. */
public abstract class ActionBarHandle extends iz {
    public abstract void onStart();

    public abstract void onStop();

    public abstract void setDefaultDisplayHomeAsUpEnabled(boolean enabled);

    public abstract int getDisplayOptions();

    public abstract Context getThemedContext();

    public abstract void dispatchMenuVisibilityChanged(boolean visible);

    public abstract void onDestroy();

    public abstract void setBackgroundDrawable(Drawable drawable);

    public abstract void setDisplayShowHomeEnabled(boolean enabled);

    public abstract void setHomeAsUpIndicator(Drawable drawable);

    public abstract void setShowHideAnimationEnabled(boolean enabled);

    public abstract void setTitle(CharSequence title);

    public abstract void setWindowTitle(CharSequence title);

    /**
     * These menu and key methods are abstract here, whereas the support library's ActionBar gives
     * each a default that returns false.
     */
    public abstract boolean closeOptionsMenu();

    public abstract boolean collapseActionView();

    public abstract boolean invalidateOptionsMenu();

    public abstract boolean onKeyShortcut(int keyCode, KeyEvent event);

    public abstract boolean onMenuKeyEvent(KeyEvent event);

    public abstract boolean openOptionsMenu();

    public abstract void disableUseLogo();

    public abstract void useBackNavigationDescription();

    public abstract void dismissPopups();

    public abstract void clearLogo();

    /** Shows or hides the title. */
    public final void setShowTitle(boolean show) {
        setDisplayShowTitleEnabled(show);
    }

    /** Shows or hides the home button. */
    public final void setShowHome(boolean show) {
        setDisplayShowHomeEnabled(show);
    }
}
