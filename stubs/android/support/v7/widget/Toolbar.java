package android.support.v7.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.View;

/** Stand-in for the support library's Toolbar, on the framework's Toolbar, with the short names callers use. */
public class Toolbar extends android.widget.Toolbar {
    /** Hears menu item clicks. */
    public android.widget.Toolbar.OnMenuItemClickListener w;
    /** The menu presenter's callback. */
    public Object z;
    /** The menu builder's callback. */
    public Object A;
    /** The view of the menu's items. */
    public ActionMenuView a;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnMenuItemClickListener(item -> w != null && w.onMenuItemClick(item));
    }

    /** Sets the title. */
    public final void w(CharSequence title) {
        setTitle(title);
    }

    /** Sets the navigation button's description from a string resource. */
    public final void p(int resId) {
        setNavigationContentDescription(resId);
    }

    /** Sets the navigation button's description. */
    public final void o(CharSequence description) {
        setNavigationContentDescription(description);
    }

    /** Sets the navigation icon; null removes the button. */
    public final void s(Drawable icon) {
        setNavigationIcon(icon);
    }

    /** Sets what a tap on the navigation button does. */
    public final void t(View.OnClickListener listener) {
        setNavigationOnClickListener(listener);
    }

    /** Makes sure the navigation button shows, with the back arrow when it has no icon. */
    public final void C() {
        if (getNavigationIcon() == null) setNavigationIcon(android.R.drawable.ic_menu_revert);
    }

    /** Collapses an expanded action view. */
    public final void D() {
        collapseActionView();
    }

    /** The menu. */
    public final Menu g() {
        return getMenu();
    }
}
